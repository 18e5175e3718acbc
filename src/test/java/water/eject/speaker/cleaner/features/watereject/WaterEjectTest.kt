/*
 * Runs the water-eject flow end to end with a real DefaultAudioPlayer, with media players recorded
 * by RecordedMediaPlayers. WaterEjectViewModel stores the chosen length in the shared repository.
 * WaterEjectingViewModel reads it back, plays the matching raw track and reports progress as the
 * main looper advances, and the completion screen reads the same repository. Other tests cover
 * back during ejection, auto-start and the sound-test sheet.
 */
package water.eject.speaker.cleaner.features.watereject

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.util.DefaultAudioPlayer
import water.eject.speaker.cleaner.testing.appRepository
import water.eject.speaker.cleaner.features.watereject.components.SoundTestBottomSheet
import water.eject.speaker.cleaner.testing.RecordedMediaPlayers

@RunWith(RobolectricTestRunner::class)
class WaterEjectTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = appRepository()
    private val audioPlayer = DefaultAudioPlayer(context)

    @Test
    fun cleaningPlaysTheChosenToneToItsEndAndShowsTheCompletedScreen() {
        val media = RecordedMediaPlayers(durationMs = 15_000)
        // Snapshot state lets the route callbacks swap the composed screen, the way navigation
        // would.
        var screen by mutableStateOf("eject")
        // Captured during composition so the test can still read progress after the screen has
        // moved on.
        lateinit var ejecting: WaterEjectingViewModel
        compose.setContent {
            when (screen) {
                "eject" -> WaterEjectRoute(onClean = { screen = "ejecting" }, model = remember { WaterEjectViewModel(repository, context) })
                "ejecting" -> {
                    ejecting = remember { WaterEjectingViewModel(audioPlayer, repository) }
                    WaterEjectingRoute(onComplete = { screen = "completed" }, model = ejecting)
                }
                else -> WaterEjectionCompletedScreen(model = remember { WaterEjectionCompletedViewModel(repository) })
            }
        }

        // Clicking 30 s and then 15 s checks that the last choice wins.
        compose.onNodeWithContentDescription("30 s").performClick()
        compose.onNodeWithContentDescription("15 s").performClick()
        compose.onNodeWithText("Clean").performClick()
        compose.waitForIdle()

        assertEquals("ejecting", screen)
        // The ejecting screen loads the track for the chosen 15 s.
        assertEquals(R.raw.water_eject_15, media.lastResId)
        assertTrue(media.players.last().isPlaying)
        // This is half of the 15 s track, so progress should be near 50, with a few percent either
        // side allowed for timing.
        ShadowLooper.idleMainLooper(7_500, TimeUnit.MILLISECONDS)
        assertTrue(ejecting.state.value.progress in 45..55)

        // Another 8 s makes 15.5 s in total, past the end of the track, so completion fires.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        compose.waitForIdle()

        assertEquals("completed", screen)
        assertEquals(100, ejecting.state.value.progress)
        assertTrue(ejecting.state.value.speaker.doneVisible)
        compose.onNodeWithText("100%").assertExists()
        compose.onNodeWithText("Cleaned for 15 s").assertExists()
    }

    @Test
    fun theLastChoiceIsWhatTheEjectingScreenPlays() {
        val media = RecordedMediaPlayers(durationMs = 60_000)
        var cleaned = false
        compose.setContent {
            WaterEjectRoute(onClean = { cleaned = true }, model = remember { WaterEjectViewModel(repository, context) })
        }
        compose.onNodeWithContentDescription("15 s").performClick()
        compose.onNodeWithContentDescription("60 s").performClick()
        compose.onNodeWithText("Clean").performClick()

        assertTrue(cleaned)
        // Created after Clean, this model reads 60 from the repository and starts the 60 s track
        // as soon as it is constructed, as lastResId shows.
        val ejecting = WaterEjectingViewModel(audioPlayer, repository)
        assertEquals(60, ejecting.state.value.durationSeconds)
        assertEquals(R.raw.water_eject_60, media.lastResId)
    }

    @Test
    fun backStopsTheTone() {
        val media = RecordedMediaPlayers(durationMs = 15_000)
        var wentBack = false
        compose.setContent {
            // The ejecting model starts playback as soon as it exists, before any input.
            WaterEjectingRoute(onBack = { wentBack = true }, model = remember { WaterEjectingViewModel(audioPlayer, repository) })
        }
        assertTrue(media.players.last().isPlaying)

        // Back is dispatched on the UI thread, where the dispatcher's callbacks run.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()

        assertTrue(wentBack)
        assertFalse(media.players.last().isPlaying)
    }

    @Test
    fun autoStartCleansOnceWithTheGivenLength() {
        var cleanings = 0
        var handled = 0
        compose.setContent {
            WaterEjectRoute(
                autoStartCleaningDuration = 30,
                onAutoStartHandled = { handled++ },
                onClean = { cleanings++ },
                model = remember { WaterEjectViewModel(repository, context) },
            )
        }
        compose.waitForIdle()

        assertEquals(1, cleanings)
        assertEquals(1, handled)
        assertEquals(30, repository.ejectDurationSeconds)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun soundTestSheetPlaysAndStopsTheTestSound() {
        val media = RecordedMediaPlayers(durationMs = 3_000)
        compose.setContent {
            // The sheet is shown on its own with a no-op dismiss callback and the real audio
            // player.
            SoundTestBottomSheet({}, rememberModalBottomSheetState(), audioPlayer)
        }

        compose.onNodeWithText("Start").performClick()
        // Start loads the test sound and plays it. Stop halts it and turns the button back into
        // Start.
        assertEquals(R.raw.test_sound, media.lastResId)
        assertTrue(media.players.last().isPlaying)

        compose.onNodeWithText("Stop").performClick()
        assertFalse(media.players.last().isPlaying)
        compose.onNodeWithText("Start").assertExists()
    }
}
