package water.eject.speaker.cleaner.features.watereject;

/**
 * lazyClassKeyName must equal WaterEjectionCompletedViewModel's fully qualified name. Keep it in
 * step on rename or move.
 */
public final class WaterEjectionCompletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the key class referenced.
   */
  static WaterEjectionCompletedViewModel keepFieldType;

  /**
   * Lazy class-keys similar to dagger.multibindings.ClassKey
   */
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.watereject.WaterEjectionCompletedViewModel";
}
