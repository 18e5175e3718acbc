/*
 * Checks the rows of the settings screen, which openSettingsUnpurchased opens in an unpurchased
 * state. Started activities are read one at a time from the shadow application. Toasts and the
 * clipboard are read from Robolectric and the system service. The link screens are checked through
 * the WebView found in the activity's view tree, not through compose semantics.
 */
package water.eject.speaker.cleaner.features.support

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import water.eject.speaker.cleaner.testing.openSettingsUnpurchased

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val application: Application = ApplicationProvider.getApplicationContext()

    /**
     * Pops the next intent the application started, or returns null when none is left. Each call
     * therefore sees a different intent.
     */
    private fun nextStarted(): Intent? = shadowOf(application).nextStartedActivity

    /**
     * Searches depth first for the first WebView among the view and its children, and returns null
     * when there is none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun privacyAndTermsOpenTheLinkScreenWithTheirTitleAndPage() {
        val scenario = compose.openSettingsUnpurchased()

        // Each round ends with back, so the next row is clicked on the settings screen again.
        for ((row, title, url) in listOf(
            Triple("PRIVACY POLICY", "Privacy policy", "https://example.com/privacy-policy"),
            Triple("TERMS OF USE", "Terms of use", "https://example.com/terms-of-use"),
        )) {
            compose.onNodeWithText(row).performClick()
            compose.onNodeWithText(title).assertExists()
            // The page is read from the WebView's shadow, because the loaded URL is not in the
            // semantics tree.
            scenario.onActivity { assertEquals(url, shadowOf(webViewIn(it.window.decorView)).lastLoadedUrl) }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.onNodeWithText("Settings").assertExists()
        }
    }

    @Test
    fun supportCopiesTheEmailAndShareSendsTheMessage() {
        compose.openSettingsUnpurchased()

        compose.onNodeWithText("SUPPORT").performClick()
        compose.waitForIdle()
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip must hold the support address as its first item.
        assertEquals("support@helpdesk.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Email copied to clipboard", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("SHARE").performClick()
        compose.waitForIdle()
        val share = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(
            "Clean water out of your speaker with this app: speaker.cleaner.remove.water.eject.fix.sound",
            share.getStringExtra(Intent.EXTRA_TEXT),
        )
    }

    @Test
    fun rateUsOpensTheStorePageForFiveStarsOnlyAndTheDialogCloses() {
        compose.openSettingsUnpurchased()

        for (stars in listOf(1, 5)) {
            compose.onNodeWithText("RATE US").performClick()
            // The stars are the dialog's clickable nodes other than OK, taken in tree order, so
            // index stars − 1 is the chosen star.
            val starNodes = compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()) and !hasText("OK"))
            starNodes[stars - 1].performClick()
            compose.onNodeWithText("OK").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("We value your feedback, it helps us improve the app").assertDoesNotExist()
            // Only five stars lead to the store. The 1-star round starts no activity and shows the
            // thank-you toast instead.
            if (stars == 5) {
                val store = nextStarted()!!
                assertEquals(Intent.ACTION_VIEW, store.action)
                assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
            } else {
                assertNull(nextStarted())
                assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun buyPremiumLeadsToTheSpecialOfferAndTheFooterShowsTheVersion() {
        compose.openSettingsUnpurchased()
        // The footer joins the app name and the version with two spaces.
        compose.onNodeWithText("CLEAR WAVE  1.17").assertExists()

        compose.onNodeWithText("BUY PREMIUM").performClick()

        compose.onNodeWithText("GET SPECIAL OFFER").assertExists()
    }
}
