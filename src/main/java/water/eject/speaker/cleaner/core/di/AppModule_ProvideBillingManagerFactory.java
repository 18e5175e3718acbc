/*
 * Supplies a BillingManager by pulling a Context and a WaterEjectRepository from two providers and
 * passing both to AppModule.INSTANCE.provideBillingManager. The factory is built once through
 * create, and get is then called each time an instance is needed; the static provideBillingManager
 * does the same work for callers that already hold both values.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;
import water.eject.speaker.cleaner.features.ads.BillingManager;

public final class AppModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  /**
   * The providers are held, not resolved, so every get call asks both of them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WaterEjectRepository> repositoryProvider;

  private AppModule_ProvideBillingManagerFactory(Provider<Context> contextProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BillingManager get() {
    return provideBillingManager(contextProvider.get(), repositoryProvider.get());
  }

  public static AppModule_ProvideBillingManagerFactory create(Provider<Context> contextProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    return new AppModule_ProvideBillingManagerFactory(contextProvider, repositoryProvider);
  }

  public static BillingManager provideBillingManager(Context context,
      WaterEjectRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBillingManager(context, repository));
  }
}
