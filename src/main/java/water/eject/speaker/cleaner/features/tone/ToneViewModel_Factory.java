/*
 * Supplies ToneViewModel instances to Dagger from three dependencies: a ToneAudioService, a
 * WaterEjectRepository and a Context. create stores a provider for each. On every get call, each
 * provider is read once and the three values go to newInstance in constructor order, which then
 * builds a new ToneViewModel.
 */
package water.eject.speaker.cleaner.features.tone;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;
import water.eject.speaker.cleaner.features.tone.data.ToneAudioService;

/**
 * Each field holds a provider rather than a value, so dependencies are resolved at get time, not
 * when the factory is created.
 */
public final class ToneViewModel_Factory implements Factory<ToneViewModel> {
  private final Provider<ToneAudioService> audioServiceProvider;

  private final Provider<WaterEjectRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private ToneViewModel_Factory(Provider<ToneAudioService> audioServiceProvider,
      Provider<WaterEjectRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.audioServiceProvider = audioServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToneViewModel get() {
    // Argument order must match newInstance: audio service, repository, then context. Swapping the
    // two providers that share a type would not compile, but reordering newInstance's parameters
    // would require changing this call.
    return newInstance(audioServiceProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ToneViewModel_Factory create(Provider<ToneAudioService> audioServiceProvider,
      Provider<WaterEjectRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ToneViewModel_Factory(audioServiceProvider, repositoryProvider, contextProvider);
  }

  public static ToneViewModel newInstance(ToneAudioService audioService,
      WaterEjectRepository repository, Context context) {
    return new ToneViewModel(audioService, repository, context);
  }
}
