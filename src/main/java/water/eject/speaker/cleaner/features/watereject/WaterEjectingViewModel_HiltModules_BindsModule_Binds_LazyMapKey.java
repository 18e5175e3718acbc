package water.eject.speaker.cleaner.features.watereject;

/**
 * lazyClassKeyName must equal WaterEjectingViewModel's fully qualified name. Keep it in step on
 * rename or move.
 */
public final class WaterEjectingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the key class referenced.
   */
  static WaterEjectingViewModel keepFieldType;

  /**
   * Lazy class-keys similar to dagger.multibindings.ClassKey
   */
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.watereject.WaterEjectingViewModel";
}
