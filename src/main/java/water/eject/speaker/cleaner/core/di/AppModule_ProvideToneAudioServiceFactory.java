/*
 * Supplies ToneAudioService from AppModule, whose provider takes no arguments, so no Context is
 * involved. create() always returns the one factory held by the lazily initialised InstanceHolder,
 * and each get() asks the module again instead of caching a service.
 */
package water.eject.speaker.cleaner.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import water.eject.speaker.cleaner.features.tone.data.ToneAudioService;

/**
 * Dagger factory for ToneAudioService, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvideToneAudioServiceFactory implements Factory<ToneAudioService> {
  @Override
  public ToneAudioService get() {
    return provideToneAudioService();
  }

  public static AppModule_ProvideToneAudioServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToneAudioService provideToneAudioService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideToneAudioService());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideToneAudioServiceFactory INSTANCE = new AppModule_ProvideToneAudioServiceFactory();
  }
}
