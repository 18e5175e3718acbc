/*
 * Adds WaterEjectViewModel to Hilt's ViewModel maps under a lazy class key. BindsModule maps the
 * key to a WaterEjectViewModel exposed as a ViewModel, and KeyModule enters the same key into the
 * key set with the value true.
 */
package water.eject.speaker.cleaner.features.watereject;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaterEjectViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only nests the two modules.
   */
  private WaterEjectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        WaterEjectViewModel.class
    )
    public abstract ViewModel binds(WaterEjectViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        WaterEjectViewModel.class
    )
    public static boolean provide() {
      // Only the key's presence matters for this set entry; the value is fixed at true.
      return true;
    }
  }
}
