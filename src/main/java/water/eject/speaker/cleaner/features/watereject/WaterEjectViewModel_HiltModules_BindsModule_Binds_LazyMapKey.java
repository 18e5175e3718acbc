package water.eject.speaker.cleaner.features.watereject;

/**
 * lazyClassKeyName must equal WaterEjectViewModel's fully qualified name. Update it on rename or
 * move.
 */
public final class WaterEjectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the key class referenced.
   */
  static WaterEjectViewModel keepFieldType;

  /**
   * Lazy class-keys similar to dagger.multibindings.ClassKey
   */
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.watereject.WaterEjectViewModel";
}
