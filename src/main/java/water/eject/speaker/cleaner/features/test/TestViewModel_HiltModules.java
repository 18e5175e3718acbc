/*
 * Registers TestViewModel in Hilt's ViewModel maps under a lazy class key. BindsModule maps that
 * key to a TestViewModel, returned as a ViewModel, and KeyModule adds the same key with the value
 * true to the key set. Both modules must use the same key class.
 */
package water.eject.speaker.cleaner.features.test;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TestViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; only its nested
   * modules are used.
   */
  private TestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        TestViewModel.class
    )
    public abstract ViewModel binds(TestViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        TestViewModel.class
    )
    public static boolean provide() {
      // The entry's key is what registers the class; true is the only value ever returned.
      return true;
    }
  }
}
