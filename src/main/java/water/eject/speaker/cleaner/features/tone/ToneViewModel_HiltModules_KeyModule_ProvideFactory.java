package water.eject.speaker.cleaner.features.tone;

import dagger.internal.Factory;

/**
 * Dagger factory for ToneViewModel's key in the view model key set, as dagger-compiler writes it.
 */
public final class ToneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ToneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ToneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ToneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
