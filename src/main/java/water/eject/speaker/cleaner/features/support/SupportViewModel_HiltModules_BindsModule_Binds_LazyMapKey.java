package water.eject.speaker.cleaner.features.support;

public final class SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed as SupportViewModel so this key name stays tied to that class.
   */
  static SupportViewModel keepFieldType;

  // Name of the class used as the lazy map key.
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.support.SupportViewModel";
}
