/*
 * Bridges AppModule's ClipboardService provider into the Dagger graph. The Context comes through a
 * provider that is read again on each get(), and the static provideClipboardService lets component
 * code call the module directly without a factory instance.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.features.support.data.ClipboardService;

/**
 * Dagger factory for ClipboardService, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvideClipboardServiceFactory implements Factory<ClipboardService> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideClipboardServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardService get() {
    return provideClipboardService(contextProvider.get());
  }

  public static AppModule_ProvideClipboardServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideClipboardServiceFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ClipboardService provideClipboardService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClipboardService(context));
  }
}
