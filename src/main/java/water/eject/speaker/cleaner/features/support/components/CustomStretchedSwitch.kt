/*
 * Draws a pill-shaped toggle whose white oval thumb slides between the track's two ends over 300
 * ms. The caller owns the checked state: a tap only passes the inverted value to onCheckedChange
 * and calls vibrateDevice, so the thumb moves once the caller supplies a new checked. The track is
 * green when checked, otherwise color.
 */
package water.eject.speaker.cleaner.features.support.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import water.eject.speaker.cleaner.core.theme.green
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.utils.vibrateDevice

@Composable
fun CustomStretchedSwitch(
    checked: Boolean,
    color: Color = Color.LightGray,
    onCheckedChange: (Boolean) -> Unit,
) {
    val width = 64.dp
    val height = 28.dp
    val thumbSize = 39.dp
    val padding = 2.dp
    val context = LocalContext.current

    // The checked target is 64 - 39 - 2*2 = 21dp, which puts the thumb's right edge at the 60dp
    // inner edge; unchecked keeps it at the start.
    val offset by animateDpAsState(
        targetValue = if (checked) width - thumbSize-padding*2 else 0.dp,
        animationSpec = tween(300)
    )

    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(50))
            .background(if (checked) green else color)
            .clickable {
                onCheckedChange(!checked)
                vibrateDevice(context)
            }
            .padding(padding),
        contentAlignment = Alignment.CenterStart
    ) {
        // 24dp equals the 28dp track minus 2dp padding on each side, so the thumb fills the track
        // vertically.
        Spacer(
            modifier = Modifier
                .offset(x = offset)
                .width(thumbSize)
                .height(24.dp)
                .clip(CircleShape)
                .background(white)
        )
    }
}
