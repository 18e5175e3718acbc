/*
 * Fills a SplashActivity's billingManager, googleMobileAdsConsentManager and repository fields.
 * create keeps three providers. injectMembers asks each provider for a value and assigns it
 * through the matching static method, in the order billing manager, consent manager, repository.
 * Each static method sets one field and can be called on its own.
 */
package water.eject.speaker.cleaner.features.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository;
import water.eject.speaker.cleaner.features.ads.BillingManager;
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // The provider fields are final and set once in the private constructor, so one injector can
  // serve any number of activities.
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  private final Provider<WaterEjectRepository> repositoryProvider;

  private SplashActivity_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each field is assigned independently, and none of the setters reads another field.
    injectBillingManager(instance, billingManagerProvider.get());
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BillingManager> billingManagerProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider,
      Provider<WaterEjectRepository> repositoryProvider) {
    return new SplashActivity_MembersInjector(billingManagerProvider, googleMobileAdsConsentManagerProvider, repositoryProvider);
  }

  // Direct field assignment requires the SplashActivity field to be visible to this package. The
  // value is stored as given, including null.
  public static void injectBillingManager(SplashActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectGoogleMobileAdsConsentManager(SplashActivity instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    // Overwrites any consent manager the activity already held.
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }

  public static void injectRepository(SplashActivity instance, WaterEjectRepository repository) {
    instance.repository = repository;
  }
}
