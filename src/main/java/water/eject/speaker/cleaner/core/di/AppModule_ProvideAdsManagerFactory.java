/*
 * Supplies AdsManager to the Dagger graph from AppModule's provider, which needs no dependencies.
 * Having no state, the factory is one shared instance created lazily through InstanceHolder, while
 * get() still calls the module on each request.
 */
package water.eject.speaker.cleaner.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import water.eject.speaker.cleaner.features.ads.AdsManager;

/**
 * Dagger factory for AdsManager, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvideAdsManagerFactory implements Factory<AdsManager> {
  @Override
  public AdsManager get() {
    return provideAdsManager();
  }

  public static AppModule_ProvideAdsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsManager provideAdsManager() {
    // A null from the module throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdsManager());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideAdsManagerFactory INSTANCE = new AppModule_ProvideAdsManagerFactory();
  }
}
