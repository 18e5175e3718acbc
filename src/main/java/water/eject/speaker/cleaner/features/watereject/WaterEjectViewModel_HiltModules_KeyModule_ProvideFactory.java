/*
 * Supplies the Boolean that WaterEjectViewModel_HiltModules.KeyModule.provide returns, through one
 * shared factory object. get() boxes the primitive from the static provide().
 */
package water.eject.speaker.cleaner.features.watereject;

import dagger.internal.Factory;

/**
 * Dagger factory for WaterEjectViewModel's key in the view model key set, as dagger-compiler writes it.
 */
public final class WaterEjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaterEjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaterEjectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create() call, so the single instance is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final WaterEjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterEjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
