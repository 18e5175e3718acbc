/*
 * Fills the four dependency fields of a MainActivityCompose from providers held since
 * construction: create stores the providers, and injectMembers takes one value from each and
 * passes it to the matching static setter. The static setters also work on their own, taking a
 * ready value instead of a provider.
 */
package water.eject.speaker.cleaner.app;

import dagger.MembersInjector;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;
import water.eject.speaker.cleaner.features.ads.AdsManager;
import water.eject.speaker.cleaner.features.ads.BillingManager;
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager;

public final class MainActivityCompose_MembersInjector implements MembersInjector<MainActivityCompose> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  private final Provider<WaterEjectRepository> repositoryProvider;

  /**
   * Private, so instances come only from create, which passes the four providers through unchanged
   * and in the same order.
   */
  private MainActivityCompose_MembersInjector(
      Provider<BillingManager> billingManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(MainActivityCompose instance) {
    // Each get runs at injection time, so the value follows the provider's binding and scope at
    // that moment. The fields are set in a fixed order, billing first and repository last, so a
    // provider that throws leaves the later fields unset.
    injectBillingManager(instance, billingManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<MainActivityCompose> create(
      Provider<BillingManager> billingManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    return new MainActivityCompose_MembersInjector(billingManagerProvider, adsManagerProvider, googleMobileAdsConsentManagerProvider, repositoryProvider);
  }

  /**
   * Assigns the field directly, which needs MainActivityCompose's field to be visible within this
   * package; the three setters below rely on the same rule.
   */
  public static void injectBillingManager(MainActivityCompose instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectAdsManager(MainActivityCompose instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectGoogleMobileAdsConsentManager(MainActivityCompose instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }

  public static void injectRepository(MainActivityCompose instance,
      WaterEjectRepository repository) {
    instance.repository = repository;
  }
}
