/*
 * Draws an animated stack of wave lines for a tone. While the tone is playing, a coroutine
 * advances a shared phase, and the canvas redraws the waves from that phase; when stopped, it
 * draws a flat line instead.
 */
package water.eject.speaker.cleaner.features.tone.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.data.models.WaveConfig

@Composable
fun FrequencyWaveform(
    modifier: Modifier,
    frequency: Float,
    isPlaying: Boolean
) {
    val phase = remember { mutableFloatStateOf(10f) }

    // Restarts whenever frequency or isPlaying changes; the remembered phase carries over, so the
    // wave resumes where it stopped.
    LaunchedEffect(frequency, isPlaying) {
        // The negated comparison also stops NaN frequencies, since NaN > 0f is false.
        if (!isPlaying || !(frequency > 0f)) return@LaunchedEffect
        while (isActive) {
            // Speed scales with pitch but is clamped: 3000 Hz gives 3, so the phase grows 0.45 per
            // tick, while 200 Hz gives 0.2, which is raised to 0.5.
            val animSpeed = (frequency / 1000f).coerceIn(0.5f, 5f)
            phase.floatValue += 0.15f * animSpeed

            // Keeps the phase within one cycle; the starting value of 10f is above 2π, so the
            // first tick wraps it, e.g. 10.45 becomes about 4.17.
            if (phase.floatValue > 2f * Math.PI) {
                phase.floatValue -= (2f * Math.PI).toFloat()
            }
            // Gives about 60 updates per second.
            delay(16)
        }
    }
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height
        val centerY = height / 2f
        // For 3000 Hz the layers use 2800, 2700, about 2571, 2400, 2000 and 3000 Hz, growing more
        // opaque from 0.3 alpha; list order draws the full-colour base wave last, on top.
        val waves = listOf(
            WaveConfig(frequency - frequency / 15f, blue.copy(alpha = 0.3f), 0f, 490f),
            WaveConfig(frequency - frequency / 10f, blue.copy(alpha = 0.4f), 0f, 410f),
            WaveConfig(frequency - frequency / 7f, blue.copy(alpha = 0.5f), 0f, 510f),
            WaveConfig(frequency - frequency / 5f, blue.copy(alpha = 0.6f), 0f, 710f),
            WaveConfig(frequency - frequency / 3f, blue.copy(alpha = 0.8f), 0f, 1010f),
            WaveConfig(frequency, blue, 0f, 0f)
        )

        if (frequency < 1f || !isPlaying) {
            val path = Path()
            path.moveTo(0f, centerY)
            path.lineTo(width, centerY)
            drawPath(
                path = path,
                color = Color(0xFF64B5F6),
                style = Stroke(
                    width = 5f,
                    cap = StrokeCap.Round
                )
            )
        } else {
            waves.forEach { config ->
                if (config.frequency > 0) {
                    drawWave(
                        frequency = config.frequency,
                        currentPhase = abs(phase.floatValue),
                        width = width,
                        height = height,
                        centerY = centerY,
                        color = config.color,
                        strokeWidth = config.strokeWidth,
                        horizontalOffset = config.horizontalOffset
                    )
                }
            }
        }
    }
}
