/*
 * Builds SoundMeterViewModel instances from three providers. create captures the providers once.
 * Each get asks every provider for a value, in the order permissions checker, repository, decibel
 * meter, and passes them to newInstance, which calls the constructor. newInstance can also be used
 * directly with values already at hand.
 */
package water.eject.speaker.cleaner.features.soundmeter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.core.util.DecibelMeter;
import water.eject.speaker.cleaner.core.util.PermissionsChecker;
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundMeterViewModel_Factory implements Factory<SoundMeterViewModel> {
  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<WaterEjectRepository> repositoryProvider;

  private final Provider<DecibelMeter> decibelMeterProvider;

  private SoundMeterViewModel_Factory(Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<WaterEjectRepository> repositoryProvider,
      Provider<DecibelMeter> decibelMeterProvider) {
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.repositoryProvider = repositoryProvider;
    this.decibelMeterProvider = decibelMeterProvider;
  }

  @Override
  public SoundMeterViewModel get() {
    // Each call yields a new view model, and the argument order must match the constructor's
    // parameter order.
    return newInstance(permissionsCheckerProvider.get(), repositoryProvider.get(), decibelMeterProvider.get());
  }

  public static SoundMeterViewModel_Factory create(
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<WaterEjectRepository> repositoryProvider,
      Provider<DecibelMeter> decibelMeterProvider) {
    // The providers are not checked here, so a null provider fails only when get is first called.
    return new SoundMeterViewModel_Factory(permissionsCheckerProvider, repositoryProvider, decibelMeterProvider);
  }

  public static SoundMeterViewModel newInstance(PermissionsChecker permissionsChecker,
      WaterEjectRepository repository, DecibelMeter decibelMeter) {
    return new SoundMeterViewModel(permissionsChecker, repository, decibelMeter);
  }
}
