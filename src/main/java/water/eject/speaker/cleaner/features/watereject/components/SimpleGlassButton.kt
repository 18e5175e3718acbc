/*
 * Draws a full-width, pill-shaped gradient button with a centered label and an optional blue icon
 * at its start. A tap runs the caller's callback and then vibrates the device. The modifier chain
 * is ordered so that the outer blue shadow is drawn before the shape is clipped. The fill and
 * click area are bounded by the clip. The border and inner shadow are painted over the gradient
 * fill.
 */
package water.eject.speaker.cleaner.features.watereject.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.ui.modifiers.innerShadow
import water.eject.speaker.cleaner.utils.vibrateDevice

@Composable
fun SimpleGlassButton(
    modifier: Modifier = Modifier,
    brush: Brush,
    text: String,
    color: Color = white,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit
) {
    // The context is read here during composition because the click lambda is not composable and
    // cannot read LocalContext itself; vibrateDevice needs it at tap time.
    val context = LocalContext.current

    // widthIn limits the incoming constraints to 250–350 dp before fillMaxWidth expands to the
    // maximum, so a 400 dp parent yields a 350 dp button. clickable follows clip, so touches and
    // the ripple stay inside the circle shape, and onClick always runs before the vibration.
    Box(
        modifier = modifier
            .widthIn(min = 250.dp, max = 350.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 22.dp,
                shape = CircleShape,
                ambientColor = blue,
                spotColor = blue,
            )
            .height(48.dp)
            .clip(CircleShape)
            .background(
                brush = brush,
                shape = CircleShape,
            )
            .clickable(
                onClick = {
                    onClick()
                    vibrateDevice(context)
                }
            )
            .border(
                width = 0.5.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(0.8f),
                    )
                ),
                shape = CircleShape
            )
            .innerShadow(
                shape = CircleShape,
                color = Color.Black.copy(alpha = 0.3f),    // Shadow color
                blur = 8.dp,                          // Shadow blur radius
                offsetX = 0.dp,                        // Horizontal shadow offset
                offsetY = 2.dp                         // Vertical shadow offset
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The Box stacks its children, so the icon overlaps the full-width text instead of
        // shifting it; the label stays centered whether or not an icon is present.
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 30.dp)
                    .size(24.dp),
                tint = blue
            )
        }
        // The line height (18 sp) is smaller than the font size (20 sp), which tightens the single
        // line to fit the fixed 48 dp height.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight(400),
                fontFamily = manrope,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SimpleGlassButtonPreview() {
    WaterEjectTheme {
    }
}
