/*
 * Checks the stereo test screen, which plays a plain track and a bass track through
 * DefaultStereoAudioService, with the players recorded by RecordedMediaPlayers. The left and right
 * volumes of the two latest players show which track is audible and which speaker is muted. Each
 * speaker is tapped through the clickable area above its label pill. That area is found by layout
 * bounds because it has no text of its own.
 */
package water.eject.speaker.cleaner.features.test

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import water.eject.speaker.cleaner.features.test.data.DefaultStereoAudioService
import water.eject.speaker.cleaner.testing.RecordedMediaPlayers
import water.eject.speaker.cleaner.testing.clickOnRowOf

@RunWith(RobolectricTestRunner::class)
class StereoTestTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val media = RecordedMediaPlayers(durationMs = 2_000)

    private val model by lazy { TestViewModel(DefaultStereoAudioService(context), context) }

    private fun show() = compose.setContent { TestRoute(viewModel = model) }

    /** Volumes (left, right) of the plain and the bass track, created in that order. */
    private fun volumes(): Pair<Pair<Float, Float>, Pair<Float, Float>> {
        // Relies on the service creating the plain track right before the bass track on each
        // start.
        val (plain, bass) = media.players.takeLast(2).map { shadowOf(it) }
        return (plain.leftVolume to plain.rightVolume) to (bass.leftVolume to bass.rightVolume)
    }

    /** The speaker's tap area: the clickable node right above its "… SPEAKER" pill. */
    private fun tapSpeaker(label: String) {
        val pillTop = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot.top
        // Among the clickable nodes that end at or above the pill's top, the one ending lowest is
        // the area just above the pill.
        val area: SemanticsNode = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.bottom <= pillTop }
            .maxBy { it.boundsInRoot.bottom }
        // Matched by semantics id because the found node has no text or description to select it
        // by.
        compose.onNode(SemanticsMatcher("speaker area") { it.id == area.id }).performClick()
    }

    @Test
    fun startPlaysBothSpeakersAndTappingASpeakerMutesAndRestoresIt() {
        show()
        compose.onNodeWithText("Start").performClick()

        compose.onNodeWithText("Stop").assertExists()
        assertTrue(media.players.takeLast(2).all { it.isPlaying })
        // Playing both speakers means the plain track at full volume on left and right, and the
        // bass track silent.
        assertEquals((1f to 1f) to (0f to 0f), volumes())

        // The top speaker maps to the left channel. Tapping it zeroes left, tapping the bottom
        // zeroes right, and a second top tap restores left while right stays muted.
        tapSpeaker("TOP SPEAKER")
        assertEquals((0f to 1f) to (0f to 0f), volumes())
        tapSpeaker("BOTTOM SPEAKER")
        assertEquals((0f to 0f) to (0f to 0f), volumes())
        tapSpeaker("TOP SPEAKER")
        assertEquals((1f to 0f) to (0f to 0f), volumes())
    }

    @Test
    fun speakerTapsWhileStoppedChangeNothing() {
        show()
        tapSpeaker("TOP SPEAKER")
        // The earlier tap left no mute behind, so Start plays both channels.
        compose.onNodeWithText("Start").performClick()

        assertEquals((1f to 1f) to (0f to 0f), volumes())
    }

    @Test
    fun bassOnMakesTheBassTrackTheAudibleOneEvenWhenSetBeforeStart() {
        show()
        compose.clickOnRowOf("BASS")
        compose.onNodeWithText("Start").performClick()

        // Turning bass on swaps the volumes, so the plain track is silent and the bass track plays
        // on both sides.
        assertEquals((0f to 0f) to (1f to 1f), volumes())
    }

    @Test
    fun stopAndPausingReleaseThePlayers() {
        show()
        compose.onNodeWithText("Start").performClick()
        compose.onNodeWithText("Stop").performClick()
        assertTrue(media.players.all { shadowOf(it).state == ShadowMediaPlayer.State.END })

        compose.onNodeWithText("Start").performClick()
        // Moving from resumed to started pauses the activity. That must end testing and release
        // the players created by the second start.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        assertFalse(model.state.value.isTestingActive)
        assertTrue(media.players.all { shadowOf(it).state == ShadowMediaPlayer.State.END })
    }
}
