package water.eject.speaker.cleaner.features.watereject;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * BindsModule and KeyModule must name the same WaterEjectingViewModel key. Otherwise the binding
 * map and the key-presence map disagree.
 */
public final class WaterEjectingViewModel_HiltModules {
  private WaterEjectingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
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
    @LazyClassKey(
        WaterEjectingViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
