package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton

/**
 * The call-to-action pill, gently pulsing to draw the eye.
 */
@Composable
fun AnimatedContinueButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
) {
    val pulse by rememberInfiniteTransition(label = "continuePulse").animateFloat(
        initialValue = 1f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
        label = "continueScale",
    )
    SimpleGlassButton(
        modifier = modifier.scale(pulse),
        brush = horizontalBlueIntensive,
        text = text,
        onClick = onClick,
    )
}
