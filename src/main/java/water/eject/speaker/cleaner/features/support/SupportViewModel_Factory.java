/*
 * Produces SupportViewModel instances from providers of the repository, clipboard service and ads
 * consent manager. create stores the three providers. Each get fetches one value from every
 * provider and passes them to newInstance, which calls the constructor with them in that order.
 * newInstance also serves callers that already hold the dependencies.
 */
package water.eject.speaker.cleaner.features.support;

import dagger.internal.Factory;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager;
import water.eject.speaker.cleaner.features.support.data.ClipboardService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  // The providers are final and set only in the private constructor, so the factory's sources
  // never change after create.
  private final Provider<WaterEjectRepository> repositoryProvider;

  private final Provider<ClipboardService> clipboardServiceProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  private SupportViewModel_Factory(Provider<WaterEjectRepository> repositoryProvider,
      Provider<ClipboardService> clipboardServiceProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clipboardServiceProvider = clipboardServiceProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
  }

  @Override
  public SupportViewModel get() {
    // The providers are queried in the order repository, clipboard service, consent manager, and a
    // new view model results on every call.
    return newInstance(repositoryProvider.get(), clipboardServiceProvider.get(), googleMobileAdsConsentManagerProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<WaterEjectRepository> repositoryProvider,
      Provider<ClipboardService> clipboardServiceProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    return new SupportViewModel_Factory(repositoryProvider, clipboardServiceProvider, googleMobileAdsConsentManagerProvider);
  }

  public static SupportViewModel newInstance(WaterEjectRepository repository,
      ClipboardService clipboardService,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    // The arguments go straight to the constructor, with no null checks or caching here.
    return new SupportViewModel(repository, clipboardService, googleMobileAdsConsentManager);
  }
}
