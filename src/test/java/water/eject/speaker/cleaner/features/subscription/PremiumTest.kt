/*
 * Exercises the subscription screens with a BillingManager that records purchase calls instead of
 * reaching a store. The first test builds a small navigation graph, so that choosing a plan,
 * pressing Continue and leaving for a policy link can all be checked. The other two render
 * SecondPremiumScreen on its own. One has no store at all and reaches the timed network error
 * under a manual clock. The other sits behind an application whose entry point hands the screen
 * the recording store.
 */
package water.eject.speaker.cleaner.features.subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import water.eject.speaker.cleaner.core.di.ComposableEntryPoint
import water.eject.speaker.cleaner.core.navigation.ChoosePremiumRoute
import water.eject.speaker.cleaner.core.navigation.ExternalLinkRoute
import water.eject.speaker.cleaner.core.navigation.MainScreenExternalLink
import water.eject.speaker.cleaner.core.navigation.MainScreenChoosePremium
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.ads.SubscriptionPrices

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** A store that has the given prices and records the purchases asked of it. */
    private class RecordingBilling(private val prices: SubscriptionPrices = SubscriptionPrices()) : BillingManager {
        // Entries are kept in call order, each holding the method name, plus the product id for
        // setActivity.
        val calls = mutableListOf<String>()
        override fun startPurchaseFlow() { calls += "startPurchaseFlow" }
        override fun verifyPurchases() {}
        override fun setActivity(activity: Activity, productId: String) { calls += "setActivity $productId" }
        override fun getPrices(result: (Triple<String, String, String>) -> Unit) {}
        // Answers at once with the fixed prices. getPrices never answers.
        override fun getAllPrices(result: (SubscriptionPrices) -> Unit) = result(prices)
    }

    @Test
    fun continueStartsThePurchaseOfTheSelectedPlan() {
        val billing = RecordingBilling()
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = ChoosePremiumRoute) {
                // A route's content lambda receives its animation scope and back-stack entry, and
                // both are passed on here as this and it.
                composable<ChoosePremiumRoute> { MainScreenChoosePremium(billing, navController)(this, it) }
                composable<ExternalLinkRoute> { MainScreenExternalLink(navController)(this, it) }
            }
        }
        compose.onNodeWithText("6 months").assertExists()

        compose.onNodeWithText("1 week").performClick()
        compose.onNodeWithText("Continue").performClick()

        // setActivity must come before startPurchaseFlow and must carry the id of the week plan
        // picked last.
        assertEquals(listOf("setActivity water_eject_one_week", "startPurchaseFlow"), billing.calls)

        // The link leads to the external link screen, which shows the policy title but has no
        // Continue button.
        compose.onNodeWithText("Privacy policy").performClick()
        compose.onNodeWithText("Continue").assertDoesNotExist()
        compose.onNodeWithText("Privacy policy").assertExists()
    }

    @Test
    fun theSpecialOfferWithoutPricesShowsTheNetworkErrorAfterThreeSecondsAndCancelClosesIt() {
        // With auto-advance off, frame time moves only through advanceTimeBy, so the delay before
        // the error can be measured.
        compose.mainClock.autoAdvance = false
        compose.setContent { SecondPremiumScreen(onContinue = {}, onLimitedVersion = {}) }
        compose.mainClock.advanceTimeBy(2_000)
        // The error is absent at 2 s and present by 3.5 s, which places its appearance between the
        // two.
        compose.onNodeWithText("Error").assertDoesNotExist()

        compose.mainClock.advanceTimeBy(1_500)
        compose.onNodeWithText("Please check your network connection and try again").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        // Half a second lets the dismissal finish before the check.
        compose.mainClock.advanceTimeBy(500)

        compose.onNodeWithText("Error").assertDoesNotExist()
    }

    @Test
    fun theSpecialOfferShowsTheStoresMonthAndYearPricesAndTheYearlySaving() {
        val billing = RecordingBilling(SubscriptionPrices(monthPrice = "$4.99", yearPrice = "$29.99"))
        // This application also implements GeneratedComponentManager, so an entry-point lookup on
        // it returns the object below. Its only working accessor is the recording store; the
        // others throw, which fails the test if the screen asks for them.
        val app = object : Application(), GeneratedComponentManager<Any> {
            override fun getApplicationContext(): Context = this
            override fun generatedComponent(): Any = object : ComposableEntryPoint, GeneratedComponent {
                override fun decibelMeter() = error("unused")
                override fun audioPlayer() = error("unused")
                override fun repository() = error("unused")
                override fun billingManager(): BillingManager = billing
                override fun googleMobileAdsConsentManager() = error("unused")
            }
        }
        compose.setContent {
            val context = LocalContext.current
            // Only the application context is redirected; everything else still comes from the
            // activity's context.
            CompositionLocalProvider(LocalContext provides object : ContextWrapper(context) {
                override fun getApplicationContext(): Context = app
            }) {
                SecondPremiumScreen(onContinue = { billing.calls += "continue $it" }, onLimitedVersion = {})
            }
        }

        compose.onNodeWithText("$4.99").assertExists()
        compose.onNodeWithText("$29.99").assertExists()
        // Twelve months at $4.99 cost $59.88, and $29.99 is about 49.9% less than that. The label
        // is expected to show 49.
        compose.onNodeWithText("SAVE 49%").assertExists()
        // Clicking the per-year text selects the yearly plan, and Continue then passes that plan's
        // product id.
        compose.onNodeWithText(" per year").performClick()
        compose.onNodeWithText("Continue").performClick()
        assertEquals(listOf("continue water_eject_one_year_subscription_9_99"), billing.calls)
    }
}
