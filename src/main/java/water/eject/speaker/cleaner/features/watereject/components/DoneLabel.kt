/*
 * Draws a small pill-shaped green badge holding a "done" text and a checkmark icon, shown or
 * hidden by the visible flag with a fade-and-scale animation. The caller's modifier is applied to
 * the pill itself, inside the animation container, so caller sizing or padding sits outside the
 * pill's own styling. A preview function shows the badge in its default visible state inside the
 * app theme.
 */
package water.eject.speaker.cleaner.features.watereject.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.green
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.ui.modifiers.innerShadow

@Composable
fun DoneLabel(
    modifier: Modifier = Modifier,
    visible: Boolean = true
) {
    // Fade and scale joined with + run together: entering takes 400 ms with fast-out-slow-in
    // easing from alpha 0 and 80% scale, leaving takes 200 ms with default easing back to the same
    // values. When visible is already true on first composition, the badge appears at once without
    // playing the enter animation.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
            initialAlpha = 0f
        ) + scaleIn(
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
            initialScale = 0.8f
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 200),
            targetAlpha = 0f
        ) + scaleOut(
            animationSpec = tween(durationMillis = 200),
            targetScale = 0.8f
        )
    ) {
        // Modifier order shapes the look: the shadow comes before the clip so it is not cut off,
        // the background and border follow the clip, and padding comes last so only the content is
        // inset while the green fill spans the full 32 dp pill. The border gradient runs from 10%
        // white at the top to 80% at the bottom, and the inner shadow is pushed 2 dp down.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .shadow(
                    elevation = 4.dp,
                    shape = CircleShape
                )
                .height(32.dp)
                .clip(CircleShape)
                .background(
                    color = green,
                    shape = CircleShape
                ).border(
                    width = 0.5.dp,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.White.copy(alpha = 0.1f),
                            Color.White.copy(alpha = 0.8f)
                        )
                    ),
                    shape = CircleShape
                )
                .innerShadow(
                    color = Color.White.copy(alpha = 0.8f),
                    blur = 8.dp,
                    offsetX = 0.dp,
                    offsetY = 2.dp,
                    shape = CircleShape
                )
                .padding(horizontal = 12.dp)
        ) {
            Text(
                stringResource(R.string.done),
                style = TextStyle(
                    color = white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = manrope,
                    lineHeight = 16.sp
                )
            )
            // Padding is applied before size, so the icon takes 8 + 9 = 17 dp of width in the row
            // while the image itself stays 9 by 9 dp.
            Image(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = stringResource(R.string.done),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(9.dp)
            )
        }
    }
}

/**
 * Uses the default arguments, so the preview shows the badge already visible, styled by the app
 * theme.
 */
@Preview(showBackground = true)
@Composable
fun DoneLabelPreview() {
    WaterEjectTheme {
        DoneLabel()
    }
}
