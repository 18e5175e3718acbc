/*
 * Wraps content in a Box that turns vertical drags into frequency steps. Each drag event calls
 * onFrequencyChange with a step, not an absolute value, and consumes the pointer change.
 */
package water.eject.speaker.cleaner.features.tone.components

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun FrequencyInput(
    modifier: Modifier,
    onFrequencyChange: (Float) -> Unit,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .pointerInput(Unit) {
                // dragAmount is negative when dragging up, so the sign is flipped and halved: 20
                // px up gives +10.
                detectVerticalDragGestures(
                    onDragStart = {},
                    onDragEnd = {},
                    onVerticalDrag = { change, dragAmount ->
                        onFrequencyChange(-dragAmount / 2f)
                        change.consume()
                    }
                )
            }
    ) {
        content()
    }
}
