/*
 * Checks the tone generator screen against what actually reaches the audio output.
 * ShadowAudioTrack passes every buffer that ToneAudioServiceImpl writes to a listener registered
 * before each test. playedFrequency estimates the tone from the zero crossings of the latest
 * buffer, for comparison with the frequency label read from the semantics tree. newModel gives a
 * fresh model for each session, and the service's tone is stopped after each test.
 */
package water.eject.speaker.cleaner.features.tone

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack
import water.eject.speaker.cleaner.testing.appRepository
import water.eject.speaker.cleaner.features.tone.data.ToneAudioServiceImpl
import water.eject.speaker.cleaner.testing.clickOnRowOf

@RunWith(RobolectricTestRunner::class)
class ToneTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val audioService = ToneAudioServiceImpl()
    /**
     * Set by the listener and polled by the test thread; the atomic reference makes each new
     * buffer visible across threads.
     */
    private val lastWritten = AtomicReference<ByteArray?>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> lastWritten.set(data) }

    /** A new repository stands for a new session: its dismissed-in-session flag starts false. */
    private fun newModel() = ToneViewModel(audioService, appRepository(), context)

    @Before
    fun listen() = ShadowAudioTrack.addAudioDataListener(listener)

    @After
    fun stop() {
        ShadowAudioTrack.removeAudioDataListener(listener)
        audioService.stopTone()
    }

    /** Frequency of the samples written last, from their zero crossings. */
    private fun playedFrequency(): Double {
        // Cleared first, so only a buffer written after this call is measured, never one from
        // before a change.
        lastWritten.set(null)
        val deadline = System.currentTimeMillis() + 5_000
        while (lastWritten.get() == null) {
            check(System.currentTimeMillis() < deadline) { "no samples written" }
            Thread.sleep(5)
        }
        // The bytes are read as 16-bit little-endian samples.
        val shorts = ByteBuffer.wrap(lastWritten.get()!!).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        val samples = ShortArray(shorts.remaining()).also { shorts.get(it) }
        val crossings = (1 until samples.size).count { (samples[it - 1] < 0) != (samples[it] < 0) }
        // A sine crosses zero twice per cycle, and the buffer lasts size / 44100 seconds. For
        // example, 174 crossings in 4 410 samples give 87 cycles in 0.1 s, which is 870 Hz.
        return crossings / 2.0 * 44100 / samples.size
    }

    private fun shownFrequency(): Int {
        // Finds the single text node ending in " Hz" and parses the number in front of it.
        val text = compose.onNode(SemanticsMatcher("Hz label") { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text.endsWith(" Hz") }
        }).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
        return text.removeSuffix(" Hz").toInt()
    }

    /**
     * Swipes vertically from the label's centre over 500 ms; negative pixels move the finger up.
     */
    private fun drag(pixels: Float) = compose.onNodeWithText("${shownFrequency()} Hz").performTouchInput {
        swipe(center, center + Offset(0f, pixels), durationMillis = 500)
    }

    @Test
    fun startPlaysTheShownFrequencyAndDraggingUpRaisesIt() {
        compose.setContent { ToneRoute(model = newModel()) }
        assertEquals(870, shownFrequency())

        compose.onNodeWithText("Start").performClick()

        compose.onNodeWithText("Stop").assertExists()
        // The 25 Hz tolerance allows for the error of a zero-crossing estimate taken over one
        // buffer.
        assertEquals(870.0, playedFrequency(), 25.0)

        drag(-400f)
        val raised = shownFrequency()
        assertTrue("shown $raised", raised > 1000)
        // The player must follow the new frequency, not just the label.
        assertEquals(raised.toDouble(), playedFrequency(), 30.0)
    }

    @Test
    fun stopAndLeavingTheScreenStopTheTone() {
        val model = newModel()
        compose.setContent { ToneRoute(model = model) }

        compose.onNodeWithText("Start").performClick()
        compose.onNodeWithText("Stop").performClick()
        compose.onNodeWithText("Start").assertExists()
        assertFalse(model.state.value.isPlaying)

        compose.onNodeWithText("Start").performClick()
        assertTrue(model.state.value.isPlaying)
        // Leaving the resumed state must stop the tone, just as the Stop button does.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        assertFalse(model.state.value.isPlaying)
    }

    @Test
    fun aToneThatCannotPlayLeavesStartAndReportsTheError() {
        // Makes play throw IllegalStateException, so the start attempt fails.
        ShadowAudioTrack.enableIllegalStateOnPlay(true)
        val model = newModel()
        compose.setContent { ToneRoute(model = model) }

        compose.onNodeWithText("Start").performClick()

        compose.onNodeWithText("Start").assertExists()
        assertFalse(model.state.value.isPlaying)
        assertEquals("Failed to play tone", model.state.value.errorMessage)
    }

    @Test
    fun theFrequencyStaysWithin20And20000Hz() {
        val model = newModel()
        compose.setContent { ToneRoute(model = model) }

        // A long downward drag cannot take the frequency below 20, in either the label or the
        // state.
        drag(4000f)
        assertEquals(20, shownFrequency())
        assertEquals(20f, model.state.value.frequency)

        // A value above the range, set directly through an event, is clamped to 20 000.
        model.onEvent(ToneEvent.FrequencyChanged(25_000f))
        compose.waitForIdle()
        assertEquals(20000, shownFrequency())
    }

    @Test
    fun theSwipeHintShowsUntilDismissedAndNotAfterThreeDismissals() {
        // Held in snapshot state, so assigning a new model recomposes ToneRoute with it, as a new
        // session would.
        var model by mutableStateOf(newModel())
        compose.setContent { ToneRoute(model = model) }

        // In each of three sessions the hint shows until its row is clicked. The dismissal count
        // must carry across models, so the fourth session shows no hint.
        repeat(3) {
            model = newModel()
            compose.onNodeWithText("To adjust frequency").assertExists()
            compose.clickOnRowOf("To adjust frequency")
            compose.onNodeWithText("To adjust frequency").assertDoesNotExist()
        }
        model = newModel()
        compose.onNodeWithText("To adjust frequency").assertDoesNotExist()
    }
}
