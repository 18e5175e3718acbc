package water.eject.speaker.cleaner.features.soundmeter;

public final class SoundMeterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must name the same class as the BindsModule key string.
   */
  static SoundMeterViewModel keepFieldType;

  // Name of the class used as the lazy map key.
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.soundmeter.SoundMeterViewModel";
}
