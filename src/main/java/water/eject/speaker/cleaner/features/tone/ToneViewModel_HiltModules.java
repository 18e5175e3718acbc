/*
 * Registers ToneViewModel in Hilt's ViewModel maps under a lazy class key. BindsModule binds
 * ToneViewModel as a ViewModel under that key, and KeyModule puts the same key into the key set
 * with the value true. Both modules must agree on the key class.
 */
package water.eject.speaker.cleaner.features.tone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ToneViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules.
   */
  private ToneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        ToneViewModel.class
    )
    public abstract ViewModel binds(ToneViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        ToneViewModel.class
    )
    public static boolean provide() {
      // The value true is constant; only the key varies between such modules.
      return true;
    }
  }
}
