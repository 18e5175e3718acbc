package water.eject.speaker.cleaner.features.tone.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.log2
import kotlin.math.sin

/**
 * Draws one sine path across [width]. The number of cycles grows with the logarithm of [frequency]
 * (one cycle at 20 Hz, about eleven at 20 kHz) so every audible frequency stays readable.
 */
fun DrawScope.drawWave(
    frequency: Float,
    currentPhase: Float,
    width: Float,
    height: Float,
    centerY: Float,
    color: Color,
    strokeWidth: Float,
    horizontalOffset: Float,
) {
    val cycles = 1f + log2((frequency / 20f).coerceAtLeast(1f))
    val amplitude = height * 0.35f
    val path = Path()
    var x = 0f
    while (x <= width) {
        val angle = 2f * PI.toFloat() * cycles * (x + horizontalOffset) / width + currentPhase
        val y = centerY + amplitude * sin(angle)
        if (x == 0f) path.moveTo(x, y) else path.lineTo(x, y)
        x += 2f
    }
    drawPath(
        path = path,
        color = color,
        style = Stroke(width = if (strokeWidth > 0f) strokeWidth else 3.dp.toPx(), cap = StrokeCap.Round)
    )
}
