/*
 * Connects the tone screen to its view model by collecting state, showing one-shot error effects
 * as toasts and sending user actions as events. The frequency is mirrored in a local float so
 * slider changes draw at once, while the view model still gets each clamped value. Playback stops
 * when the host pauses or stops, and again when this composable leaves composition.
 */
package water.eject.speaker.cleaner.features.tone

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import water.eject.speaker.cleaner.features.tone.data.ToneAudioServiceImpl.Companion.MAX_FREQUENCY
import water.eject.speaker.cleaner.features.tone.data.ToneAudioServiceImpl.Companion.MIN_FREQUENCY

@Composable
fun ToneRoute(onNavigateToSettings: () -> Unit = {}, model: ToneViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()
    val owner = LocalLifecycleOwner.current

    // Seeded once from state; the effect below resyncs it whenever the view model publishes a
    // different frequency.
    var localFrequency by remember { mutableFloatStateOf(state.frequency) }
    LaunchedEffect(state.frequency) {
        localFrequency = state.frequency
    }

    val context = LocalContext.current
    // Keyed on the model so the effect collector starts once per view model, not on every
    // recomposition.
    LaunchedEffect(model) {
        model.effect.collect { effect ->
            when (effect) {
                is ToneEffect.ShowError -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Stopping on pause or stop keeps the tone from playing in the background; the observer is
    // removed on dispose so it is not left attached.
    DisposableEffect(owner) {
        val obs = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                model.onEvent(ToneEvent.StopPlayback)
            }
        }
        owner.lifecycle.addObserver(obs)
        onDispose {
            owner.lifecycle.removeObserver(obs)
            model.onEvent(ToneEvent.StopPlayback)
        }
    }

    ToneScreen(
        frequency = localFrequency,
        isPlaying = state.isPlaying,
        isTablet = state.isTablet,
        isToneHintShown = state.showHint,
        onNavigateToSettings = onNavigateToSettings,
        onFrequencyChange = remember(model) { { delta ->
            val newFreq = (localFrequency + delta).coerceIn(MIN_FREQUENCY, MAX_FREQUENCY)
            // The remembered lambda reads the current local value through state, so 870 plus a
            // delta of 50 gives 920, unless that passes MAX_FREQUENCY and is clamped.
            localFrequency = newFreq
            model.onEvent(ToneEvent.FrequencyChanged(newFreq))
        } },
        onPlayPauseClick = remember(model) { { model.onEvent(ToneEvent.PlayPauseClicked) } },
        onToneHintDismissed = remember(model) { { model.onEvent(ToneEvent.HintDismissed) } }
    )
}
