/*
 * Registers WaterEjectingViewModel in Hilt's ViewModel maps under a lazy class key. BindsModule
 * binds WaterEjectingViewModel as a ViewModel for that key, and KeyModule lists the same key in
 * the key set with the value true.
 */
package water.eject.speaker.cleaner.features.watereject;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaterEjectingViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a container for its two nested modules.
   */
  private WaterEjectingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        WaterEjectingViewModel.class
    )
    public abstract ViewModel binds(WaterEjectingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        WaterEjectingViewModel.class
    )
    public static boolean provide() {
      // The returned value is always true; the LazyClassKey annotation decides which entry is
      // added.
      return true;
    }
  }
}
