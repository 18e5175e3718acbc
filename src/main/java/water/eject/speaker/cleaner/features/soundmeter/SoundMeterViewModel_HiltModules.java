/*
 * Registers SoundMeterViewModel for view model lookup under its class key. BindsModule puts the
 * instance into the map, and KeyModule puts a true flag under the same key into the key set.
 * Neither holder can be instantiated, and the outer class only groups them.
 */
package water.eject.speaker.cleaner.features.soundmeter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SoundMeterViewModel_HiltModules {
  private SoundMeterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SoundMeterViewModel.class)
    public abstract ViewModel binds(SoundMeterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SoundMeterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
