/*
 * Factory through which Dagger obtains the GoogleMobileAdsConsentManager from AppModule, passing
 * the Context taken from its provider. The instance method get() and the static provider method do
 * the same work; the static one can be called by component code that already holds a Context, and
 * both reject a null result from the module with NullPointerException.
 */
package water.eject.speaker.cleaner.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager;

/**
 * Dagger factory for GoogleMobileAdsConsentManager, written as dagger-compiler writes it for AppModule.
 */
public final class AppModule_ProvideGoogleMobileAdsConsentManagerFactory implements Factory<GoogleMobileAdsConsentManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideGoogleMobileAdsConsentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    return provideGoogleMobileAdsConsentManager(contextProvider.get());
  }

  public static AppModule_ProvideGoogleMobileAdsConsentManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleMobileAdsConsentManagerFactory(contextProvider);
  }

  public static GoogleMobileAdsConsentManager provideGoogleMobileAdsConsentManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGoogleMobileAdsConsentManager(context));
  }
}
