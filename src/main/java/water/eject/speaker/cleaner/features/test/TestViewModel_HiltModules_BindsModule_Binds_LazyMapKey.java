package water.eject.speaker.cleaner.features.test;

/**
 * lazyClassKeyName must equal TestViewModel's fully qualified name. Update it on rename or move.
 */
public final class TestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the key class referenced.
   */
  static TestViewModel keepFieldType;

  /**
   * Lazy class-keys similar to dagger.multibindings.ClassKey
   */
  public static String lazyClassKeyName = "water.eject.speaker.cleaner.features.test.TestViewModel";
}
