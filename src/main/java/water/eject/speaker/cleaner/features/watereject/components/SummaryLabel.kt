/*
 * Draws a white, pill-shaped row with a 32dp icon, a line of text and a trailing DoneLabel, which
 * fades and slides in when shown and fades out when hidden. The visible flag animates the whole
 * pill, while doneVisible is only handed to DoneLabel, so the two are controlled separately.
 */
package water.eject.speaker.cleaner.features.watereject.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.manrope

/**
 * The modifier has no default and is applied to the Row inside the animation, so it only acts
 * while the pill is composed.
 */
@Composable
fun SummaryLabel(modifier: Modifier, @DrawableRes image:Int, text:String, visible:Boolean = true, doneVisible:Boolean = true) {
    // Typed as IntOffset because it drives the slide; the fade needs its own float tween with the
    // same 500 ms timing.
    val animSpec = tween<IntOffset>(durationMillis = 500, easing = FastOutSlowInEasing)
    // The entry starts one third of the content height below its place, about 18.7dp for this 56dp
    // row; the exit is a 300 ms fade only, so it leaves faster than it enters.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 500,
                easing = FastOutSlowInEasing
            )
        ) + slideInVertically(animationSpec = animSpec, initialOffsetY = { it / 3 }),
        exit = fadeOut(animationSpec = tween(durationMillis = 300))
    ) {
        // The shadow comes before the clip so it is not cut off. The fixed 56dp height with
        // CircleShape gives fully rounded ends. The padding comes last, so it insets only the
        // content, not the background or border.
        Row(modifier.fillMaxWidth()
            .shadow(elevation = 52.dp, shape = CircleShape, ambientColor = Color(0x40276AD9), spotColor = Color(0x40276AD9))
            .height(56.dp)
            .clip(CircleShape)
            .background(color = Color.White, shape = CircleShape)
            .border(width = 0.5.dp, brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.1f), Color.White.copy(alpha = .8f))), shape= CircleShape)
            .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is the same string resource whatever image is passed.
            Image(painter = painterResource(id = image),
                contentDescription = stringResource(R.string.google_assistant),
                modifier = Modifier.size(32.dp)
            )
            Text(text, Modifier.padding(start = 8.dp), style = TextStyle(color = blue, fontSize = 14.sp, fontWeight = FontWeight(500), fontFamily = manrope, lineHeight = 18.sp))
            // The weighted spacer takes the leftover width, which pushes DoneLabel to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            DoneLabel(Modifier, doneVisible)
        }
    }
}

@Preview
@Composable
fun SummaryLabelPreview() {
    WaterEjectTheme {
        // doneVisible is left out here, so its default of true applies.
        SummaryLabel(modifier = Modifier, image = R.drawable.ic_google_assistance, text = "Video playing for 5 min to check that you can hear after removing water", visible = true)
    }
}
