/*
 * Supplies WaterEjectingViewModel instances to Dagger from an AudioPlayer and a
 * WaterEjectRepository. create stores a provider for each dependency. Each get call pulls a value
 * from both providers and calls newInstance, which builds a new WaterEjectingViewModel every time.
 */
package water.eject.speaker.cleaner.features.watereject;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.core.util.AudioPlayer;
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;

/**
 * Unlike the sibling factories in this package, this one takes no Context; only the player and the
 * repository reach the constructor.
 */
public final class WaterEjectingViewModel_Factory implements Factory<WaterEjectingViewModel> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<WaterEjectRepository> repositoryProvider;

  private WaterEjectingViewModel_Factory(Provider<AudioPlayer> audioPlayerProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaterEjectingViewModel get() {
    // The player is passed before the repository, in the same order that newInstance and the
    // constructor declare them.
    return newInstance(audioPlayerProvider.get(), repositoryProvider.get());
  }

  public static WaterEjectingViewModel_Factory create(
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    return new WaterEjectingViewModel_Factory(audioPlayerProvider, repositoryProvider);
  }

  public static WaterEjectingViewModel newInstance(AudioPlayer audioPlayer,
      WaterEjectRepository repository) {
    return new WaterEjectingViewModel(audioPlayer, repository);
  }
}
