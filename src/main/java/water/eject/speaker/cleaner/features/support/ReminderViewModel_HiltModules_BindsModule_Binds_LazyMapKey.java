package water.eject.speaker.cleaner.features.support;

public final class ReminderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed as ReminderViewModel so this key name stays tied to that class.
   */
  static ReminderViewModel keepFieldType;

  // Name of the class used as the lazy map key.
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.support.ReminderViewModel";
}
