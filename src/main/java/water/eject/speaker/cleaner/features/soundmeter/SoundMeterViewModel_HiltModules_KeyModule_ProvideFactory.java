/*
 * get and provide both return what SoundMeterViewModel_HiltModules.KeyModule.provide() returns,
 * computed afresh on each call. create always returns one shared factory.
 */
package water.eject.speaker.cleaner.features.soundmeter;

import dagger.internal.Factory;

/**
 * Dagger factory for SoundMeterViewModel's key in the view model key set, as dagger-compiler writes it.
 */
public final class SoundMeterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoundMeterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoundMeterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation runs on first access, so the instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final SoundMeterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundMeterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
