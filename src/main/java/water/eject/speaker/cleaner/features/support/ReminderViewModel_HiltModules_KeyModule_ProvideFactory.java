package water.eject.speaker.cleaner.features.support;

import dagger.internal.Factory;

/**
 * Dagger factory for ReminderViewModel's key in the view model key set, as dagger-compiler writes it.
 */
public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
