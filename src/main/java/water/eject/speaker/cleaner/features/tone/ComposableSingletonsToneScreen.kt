package water.eject.speaker.cleaner.features.tone

import androidx.compose.runtime.Composable

// Tone screen at 870 Hz with every flag on and no-op callbacks.
internal val toneScreenContent: @Composable () -> Unit = {
    ToneScreen(
        870.0f,
        true,
        true,
        true,
        {},
        {},
        {},
        {},
    )
}
