/*
 * Drives the sound meter screen under Robolectric, using a shadowed MediaRecorder whose amplitude
 * and tone the tests set through Microphone. A real DefaultDecibelMeter feeds SoundMeterViewModel,
 * and each test checks both the rendered text and the model's state. The meter measures on
 * background loops, so waitFor polls the state in real time and idles the main looper between
 * polls. The meter is stopped after every test so that no loop outlives it.
 */
package water.eject.speaker.cleaner.features.soundmeter

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.util.DefaultDecibelMeter
import water.eject.speaker.cleaner.core.util.DefaultPermissionsChecker
import water.eject.speaker.cleaner.testing.appRepository
import water.eject.speaker.cleaner.testing.AmplitudeMediaRecorder
import water.eject.speaker.cleaner.testing.Microphone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AmplitudeMediaRecorder::class])
class SoundMeterTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = appRepository()
    private val meter = DefaultDecibelMeter(context)
    /**
     * Built on first use by show() or waitFor. That use comes after the test has granted or
     * withheld the permission and set the microphone.
     */
    private val model by lazy { SoundMeterViewModel(DefaultPermissionsChecker(context), repository, meter) }
    private var premiumOpened = 0

    private fun show() = compose.setContent { SoundMeterRoute(onNavigateToPremium = { premiumOpened++ }, model = model) }

    private fun grantMicrophone() = shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /** Waits in real time for the meter's background loops, letting the main looper deliver. */
    private fun waitFor(condition: (SoundMeterState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition(model.state.value)) {
            // Fails after five seconds and puts the last state in the message, so a level that
            // never arrives fails the test instead of hanging it.
            check(System.currentTimeMillis() < deadline) { "still ${model.state.value}" }
            Thread.sleep(20)
            // Lets updates posted to the main looper run between polls, so the state the condition
            // reads can change.
            ShadowLooper.idleMainLooper()
        }
    }

    @After
    fun stopMeter() = meter.stop()

    @Test
    fun recordingShowsTheLevelAndTheToneAndStopReleasesTheRecorder() {
        grantMicrophone()
        // The tone is 990.53 Hz and the screen is expected to show 990, so the fraction is dropped
        // rather than rounded up.
        Microphone.playTone(990.53)
        Microphone.amplitude = 1_000
        show()

        compose.onNodeWithContentDescription("Record").performClick()
        waitFor { it.decibelCurrent == 48 && it.hzCurrent == 990 }
        compose.onNodeWithText("990 Hz").assertExists()
        compose.onAllNodesWithText("48 dB").onFirst().assertExists()

        // In these readings, amplitude 100 gives 32 dB, 1 000 gives 48 and 10 000 gives 64, which
        // is 16 dB for each factor of ten.
        Microphone.amplitude = 10_000
        waitFor { it.decibelCurrent == 64 }
        Microphone.amplitude = 100
        waitFor { it.decibelCurrent == 32 }
        compose.waitForIdle()
        // The minimum and maximum are the extremes the meter saw. The average is only bounded,
        // because how many readings land at each level depends on timing.
        with(model.state.value) {
            assertEquals(32, decibelMin)
            assertEquals(64, decibelMax)
            assertTrue(decibelAvg in 33..63)
        }

        compose.onNodeWithContentDescription("Stop").performClick()
        compose.waitForIdle()
        assertFalse(model.state.value.isRecording)
        // Stop must release the last recorder that was created, not just pause it.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, AmplitudeMediaRecorder.recorders.last().state)
    }

    @Test
    fun theBarsCanBeReadWhileAReadingComesIn() {
        Microphone.amplitude = 1_000
        meter.start()

        // An iterator taken before a reading is added must still advance afterwards, so the bars
        // can be read while readings arrive.
        val bars = meter.decibelBars.iterator()
        bars.next()
        meter.calculateDecibelLevel()
        bars.next()

        // The new reading is at the front of the bars, at the 48 dB that amplitude 1 000 gives.
        assertEquals(48, meter.decibelBars.first())
    }

    @Test
    fun withoutTheMicrophoneNothingMeasuresAndTheErrorShows() {
        show()

        compose.onNodeWithContentDescription("Record").performClick()
        // Answers the request made by the Record click, denying it under the request code the
        // shadow activity recorded.
        compose.activity.onRequestPermissionsResult(
            shadowOf(compose.activity).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        compose.waitForIdle()

        assertFalse(model.state.value.isRecording)
        assertTrue(AmplitudeMediaRecorder.recorders.isEmpty())
        assertEquals(context.getString(R.string.allow_mic_permissions), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFourthStartOfAnUnpurchasedUserOpensThePremiumScreen() {
        grantMicrophone()
        show()
        // Three full start and stop rounds are allowed without a purchase.
        repeat(3) {
            compose.onNodeWithContentDescription("Record").performClick()
            waitFor { it.isRecording }
            compose.onNodeWithContentDescription("Stop").performClick()
        }
        assertEquals(0, premiumOpened)

        // The fourth start opens the premium screen exactly once and does not begin recording.
        compose.onNodeWithContentDescription("Record").performClick()
        compose.waitForIdle()

        assertEquals(1, premiumOpened)
        assertFalse(model.state.value.isRecording)
    }
}
