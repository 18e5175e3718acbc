/*
 * Produces DecibelMeter instances for Dagger from a Context. Each get() resolves the context
 * provider and asks AppModule for a meter; nothing is cached at this level, so whether screens
 * share one meter depends on how the component scopes the binding.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.core.util.DecibelMeter;

/**
 * Dagger factory for DecibelMeter, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvideDecibelMeterFactory implements Factory<DecibelMeter> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDecibelMeterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DecibelMeter get() {
    return provideDecibelMeter(contextProvider.get());
  }

  public static AppModule_ProvideDecibelMeterFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDecibelMeterFactory(contextProvider);
  }

  public static DecibelMeter provideDecibelMeter(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDecibelMeter(context));
  }
}
