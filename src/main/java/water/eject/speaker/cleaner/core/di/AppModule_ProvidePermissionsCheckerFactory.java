/*
 * Adapts AppModule's PermissionsChecker provider to Dagger's Factory interface. The factory keeps
 * only the Context provider given to create() and resolves it on every get(), so each checker is
 * built against whatever Context the graph supplies at that moment.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.core.util.PermissionsChecker;

/**
 * Dagger factory for PermissionsChecker, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvidePermissionsCheckerFactory implements Factory<PermissionsChecker> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidePermissionsCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsChecker get() {
    return providePermissionsChecker(contextProvider.get());
  }

  public static AppModule_ProvidePermissionsCheckerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePermissionsCheckerFactory(contextProvider);
  }

  public static PermissionsChecker providePermissionsChecker(Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePermissionsChecker(context));
  }
}
