package water.eject.speaker.cleaner.features.soundmeter;

public final class SoundMeterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Typed as SoundMeterViewModel so this key name stays tied to that class.
   */
  static SoundMeterViewModel keepFieldType;

  // Name of the class used as the lazy map key.
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.soundmeter.SoundMeterViewModel";
}
