/*
 * Starts the whole app with AppLauncher under Robolectric and checks which screen the stored state
 * leads to. A fresh install shows onboarding. When onboarding was seen but nothing was bought, the
 * premium offer appears. Once a purchase is stored, the cleaner shows with working tabs and
 * settings. Setup helpers always run before AppLauncher.launch().
 */
package water.eject.speaker.cleaner.app

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import dagger.hilt.android.EntryPointAccessors
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import water.eject.speaker.cleaner.core.di.ComposableEntryPoint
import water.eject.speaker.cleaner.testing.AppLauncher
import water.eject.speaker.cleaner.testing.clickTopBarButton

/**
 * The app as it starts, through the real Hilt graph. Also the README's start command: each test
 * saves what it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * An empty rule starts no activity. AppLauncher does that, and the rule only finds and clicks
     * nodes on the screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aFreshInstallStartsOnOnboarding() {
        val scenario = AppLauncher.launch()

        compose.onNodeWithText("Welcome to Clear Wave").assertExists()
        scenario.onActivity { AppLauncher.saveScreen(it, "onboarding") }
        // The default false means this passes only if starting the app stored true under that key.
        assertTrue(context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("onboardingIsPresent", false))
    }

    @Test
    fun unpurchasedStartsOnThePremiumOfferWhoseCloseLeadsToTheCleaner() {
        AppLauncher.markOnboardingSeen()
        val scenario = AppLauncher.launch()

        compose.onNodeWithText("GET PREMIUM").assertExists()
        scenario.onActivity { AppLauncher.saveScreen(it, "choose_premium") }
        // Continue without a completed purchase leaves the offer showing.
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("GET PREMIUM").assertExists()
        // The right-hand top bar button closes the offer and lands on the cleaner tab.
        compose.clickTopBarButton(right = true)

        compose.onNodeWithText("Water eject").assertExists()
        compose.onNodeWithText("Cleaner").assertExists()

        // From the cleaner, the same button reopens the offer, and closing it again returns to the
        // cleaner. None of this records a purchase in the repository taken from the app's Hilt
        // graph.
        compose.clickTopBarButton(right = true)
        compose.onNodeWithText("GET PREMIUM").assertExists()
        compose.clickTopBarButton(right = true)
        compose.onNodeWithText("Water eject").assertExists()
        assertFalse(EntryPointAccessors.fromApplication(context, ComposableEntryPoint::class.java).repository().isPurchased())
    }

    @Test
    fun aPurchaseStartsOnTheCleanerAndEachTabOpensItsScreen() {
        AppLauncher.markOnboardingSeen()
        AppLauncher.storePurchase()
        val scenario = AppLauncher.launch()

        compose.onNodeWithText("Water eject").assertExists()
        scenario.onActivity { AppLauncher.saveScreen(it, "cleaner") }

        for ((tab, title) in listOf("Tone" to "Tone generator", "dB Meter" to "Average", "Test" to "Stereo test", "Cleaner" to "Water eject")) {
            compose.onNodeWithText(tab).performClick()
            compose.onNodeWithText(title).assertExists()
            // Screenshot names come from the tab label, lowercased with spaces turned into
            // underscores, so "dB Meter" is saved as tab_db_meter.
            scenario.onActivity { AppLauncher.saveScreen(it, "tab_${tab.lowercase().replace(' ', '_')}") }
        }
    }

    @Test
    fun settingsOpenFromATabsSettingsButton() {
        AppLauncher.markOnboardingSeen()
        AppLauncher.storePurchase()
        val scenario = AppLauncher.launch()
        compose.onNodeWithText("Tone").performClick()

        compose.clickTopBarButton(right = false)

        compose.onNodeWithText("Settings").assertExists()
        // With a stored purchase, the settings screen shows no buy-premium offer.
        compose.onNodeWithText("BUY PREMIUM").assertDoesNotExist()
        scenario.onActivity { AppLauncher.saveScreen(it, "settings") }
    }
}
