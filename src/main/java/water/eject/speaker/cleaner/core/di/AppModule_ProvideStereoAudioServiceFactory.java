/*
 * Supplies StereoAudioService to Dagger by calling AppModule with a Context from the stored
 * provider. get() makes that call every time it is invoked, while the static
 * provideStereoAudioService makes it for a given Context without a factory instance; both refuse a
 * null module result with NullPointerException.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.features.test.data.StereoAudioService;

/**
 * Dagger factory for StereoAudioService, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvideStereoAudioServiceFactory implements Factory<StereoAudioService> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideStereoAudioServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StereoAudioService get() {
    return provideStereoAudioService(contextProvider.get());
  }

  public static AppModule_ProvideStereoAudioServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideStereoAudioServiceFactory(contextProvider);
  }

  public static StereoAudioService provideStereoAudioService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStereoAudioService(context));
  }
}
