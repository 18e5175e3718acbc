/*
 * Holds one composable lambda that draws SoundMeterScreen from a fixed SoundMeterState;
 * isRecording and isTablet keep their false defaults, and all three callbacks are empty lambdas.
 */
package water.eject.speaker.cleaner.features.soundmeter

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsSoundMeterScreen {
    // Renders the screen with fixed sample values and no-op callbacks.
    internal val previewContent: @Composable () -> Unit = {
        SoundMeterScreen(
            SoundMeterState(
                hzCurrent = 45,
                decibelCurrent = 45,
                decibelAvg = 40,
                decibelMax = 85,
                decibelMin = 20,
            ),
            { },
            { },
            { },
        )
    }
}
