/*
 * Launches the app fresh and steps through the three onboarding pages with Continue, checking each
 * page's text. It then checks where the last Continue leads: the premium offer without a purchase,
 * or the cleaner when a purchase was stored before launch.
 */
package water.eject.speaker.cleaner.features.onboarding

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import water.eject.speaker.cleaner.testing.AppLauncher

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each page's text is asserted before its Continue, so a missing page fails at that page.
     */
    private fun continueThroughThePages() {
        compose.onNodeWithText("Welcome to Clear Wave").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("SPEAKER").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("EJECT WATER IN ONE TAP").assertExists()
        compose.onNodeWithText("Continue").performClick()
    }

    @Test
    fun finishingLeadsAnUnpurchasedUserToThePremiumOffer() {
        AppLauncher.launch()

        continueThroughThePages()

        compose.onNodeWithText("GET PREMIUM").assertExists()
    }

    @Test
    fun finishingWithAStoredPurchaseLeadsToTheCleaner() {
        AppLauncher.storePurchase()
        AppLauncher.launch()

        continueThroughThePages()

        compose.onNodeWithText("Water eject").assertExists()
    }
}
