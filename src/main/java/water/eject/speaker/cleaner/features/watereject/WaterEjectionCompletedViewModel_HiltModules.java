/*
 * Registers WaterEjectionCompletedViewModel in Hilt's ViewModel maps under a lazy class key.
 * BindsModule binds WaterEjectionCompletedViewModel as a ViewModel under that key, and KeyModule
 * adds the same key to the key set with the value true. Both modules must name the same class.
 */
package water.eject.speaker.cleaner.features.watereject;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaterEjectionCompletedViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only groups the modules below.
   */
  private WaterEjectionCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        WaterEjectionCompletedViewModel.class
    )
    public abstract ViewModel binds(WaterEjectionCompletedViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        WaterEjectionCompletedViewModel.class
    )
    public static boolean provide() {
      // The value is a constant true; the LazyClassKey above supplies the key that the entry adds
      // to the key set.
      return true;
    }
  }
}
