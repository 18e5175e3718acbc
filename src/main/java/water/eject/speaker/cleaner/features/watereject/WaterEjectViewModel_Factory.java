/*
 * Supplies WaterEjectViewModel instances to Dagger from a WaterEjectRepository and a Context.
 * create keeps a provider for each. Every get call reads both providers and passes the values to
 * newInstance, so each call builds a new view model.
 */
package water.eject.speaker.cleaner.features.watereject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;

/**
 * The repository provider comes first, matching the constructor signature used by newInstance.
 */
public final class WaterEjectViewModel_Factory implements Factory<WaterEjectViewModel> {
  private final Provider<WaterEjectRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private WaterEjectViewModel_Factory(Provider<WaterEjectRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterEjectViewModel get() {
    // Dependencies are fetched on each call, so this factory caches neither them nor the result.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static WaterEjectViewModel_Factory create(
      Provider<WaterEjectRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WaterEjectViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static WaterEjectViewModel newInstance(WaterEjectRepository repository, Context context) {
    return new WaterEjectViewModel(repository, context);
  }
}
