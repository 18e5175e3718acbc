/*
 * Single activity for the Compose UI. Hilt fills the injected fields during super.onCreate, and
 * the content is then built inside the app theme, with the start route read from the launching
 * intent. The billing manager, ads manager and repository are passed to MainScreen as parameters,
 * so every screen below it works with these same instances.
 */
package water.eject.speaker.cleaner.app

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import water.eject.speaker.cleaner.core.navigation.MainScreen
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.ads.AdsManager
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.ads.GoogleMobileAdsConsentManager

/**
 * Hosts the app's screens. The splash passes the first screen as the START_ROUTE extra
 * ("onboarding" or "choose_premium"); without it the cleaner opens.
 */
@AndroidEntryPoint
class MainActivityCompose : Hilt_MainActivityCompose() {
    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    @Inject
    lateinit var repository: WaterEjectRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and that null reaches MainScreen
        // unchanged.
        val startRoute = intent.getStringExtra(START_ROUTE)
        setContent {
            WaterEjectTheme {
                MainScreen(
                    startRoute = startRoute,
                    billingManager = billingManager,
                    adsManager = adsManager,
                    repository = repository,
                )
            }
        }
    }

    companion object {
        /**
         * Used as the extra's key, so the sending side must put the route under this same
         * constant.
         */
        const val START_ROUTE = "START_ROUTE"
    }
}
