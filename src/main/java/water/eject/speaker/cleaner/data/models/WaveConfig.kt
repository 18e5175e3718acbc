package water.eject.speaker.cleaner.data.models

import androidx.compose.ui.graphics.Color

/**
 * One wave of the tone waveform. A [strokeWidth] of 0 draws the default width; [horizontalOffset]
 * shifts the wave along the x axis, in pixels.
 */
data class WaveConfig(
    val frequency: Float,
    val color: Color,
    val strokeWidth: Float,
    val horizontalOffset: Float,
)
