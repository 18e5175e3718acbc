package water.eject.speaker.cleaner.features.support;

public final class SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must name the same class as the BindsModule key string.
   */
  static SupportViewModel keepFieldType;

  // Name of the class used as the lazy map key.
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.support.SupportViewModel";
}
