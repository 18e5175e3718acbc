/*
 * Supplies a WaterEjectRepository by reading SharedPreferences and a Boolean flag from two
 * providers and passing both to AppModule.INSTANCE.provideWaterEjectRepository. create wraps the
 * providers, and get resolves them on every call. The static method takes the values directly.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;

public final class AppModule_ProvideWaterEjectRepositoryFactory implements Factory<WaterEjectRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Boxed Boolean here, but the static method takes a primitive boolean.
   */
  private final Provider<Boolean> isProProvider;

  private AppModule_ProvideWaterEjectRepositoryFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Boolean> isProProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.isProProvider = isProProvider;
  }

  @Override
  public WaterEjectRepository get() {
    // isProProvider.get() is auto-unboxed for the boolean parameter, so a provider yielding null
    // throws a NullPointerException before the module method runs.
    return provideWaterEjectRepository(sharedPreferencesProvider.get(), isProProvider.get());
  }

  public static AppModule_ProvideWaterEjectRepositoryFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Boolean> isProProvider) {
    return new AppModule_ProvideWaterEjectRepositoryFactory(sharedPreferencesProvider, isProProvider);
  }

  public static WaterEjectRepository provideWaterEjectRepository(SharedPreferences sharedPreferences,
      boolean isPro) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so callers never
    // see a null repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWaterEjectRepository(sharedPreferences, isPro));
  }
}
