/*
 * Supplies AudioPlayer to the Dagger graph by passing the Context from its provider to AppModule.
 * create() wraps that provider in a new factory, and get() resolves the context and calls the
 * module on every request, so any reuse of one player comes from the component's scoping, not from
 * here.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.core.util.AudioPlayer;

/**
 * Dagger factory for AudioPlayer, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideAudioPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioPlayer get() {
    return provideAudioPlayer(contextProvider.get());
  }

  public static AppModule_ProvideAudioPlayerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioPlayerFactory(contextProvider);
  }

  public static AudioPlayer provideAudioPlayer(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioPlayer(context));
  }
}
