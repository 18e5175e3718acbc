package water.eject.speaker.cleaner.features.tone;

/**
 * lazyClassKeyName must equal ToneViewModel's fully qualified name. Update it on rename or move.
 */
public final class ToneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the key class referenced.
   */
  static ToneViewModel keepFieldType;

  /**
   * Lazy class-keys similar to dagger.multibindings.ClassKey
   */
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.tone.ToneViewModel";
}
