/*
 * Renders a rounded white card that shows a small title above a large value followed by its unit,
 * such as a decibel reading. SoundStatusContainer merges the value and the unit into one annotated
 * string, so both sit on one line with different font sizes. It places that line under the title
 * inside a Column decorated with a shadow, a gradient border and an inner shadow. A preview shows
 * the card with sample values inside the app theme.
 */
package water.eject.speaker.cleaner.features.soundmeter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.pink
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.ui.modifiers.innerShadow

@Composable
fun SoundStatusContainer(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit,
    unit: String,
    unitSize: TextUnit,
    unitColor: Color,
    title: String,
    titleSize: TextUnit,
    titleColor: Color,
) {
    // Each span's fontSize overrides the Text's own fontSize for that part. For example, "104"
    // renders at 60.sp and " dB" at 24.sp, on a shared baseline in a single Text.
    val annotatedString = buildAnnotatedString {
        // Style for the main text
        withStyle(
            style = SpanStyle(
                fontSize = textSize,
            )
        ) {
            append(text)
        }

        // Style for the unit
        withStyle(
            style = SpanStyle(
                fontSize = unitSize,
            )
        ) {
            // The leading space separates the unit from the value. An empty unit still leaves a
            // trailing space.
            append(" $unit")
        }
    }
    // The shadow is applied before the clip, so clipping to the same 24.dp shape does not cut the
    // shadow off. The background, border and inner shadow then paint inside the clipped area.
    // Padding comes last, so it insets only the content.
    Column(
        modifier = modifier
            .shadow(
                32.dp,
                shape = RoundedCornerShape(24.dp),
                spotColor = Color(0xFF4A99C5),
                ambientColor = Color(0xFF4A99C5),
            )
            .clip(RoundedCornerShape(24.dp))
            .background(white, RoundedCornerShape(24.dp))
            .border(
                width = 0.5.dp,
                shape = RoundedCornerShape(24.dp),
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0.8f)
                    )
                )
            )
            .innerShadow(
                shape = RoundedCornerShape(24.dp),
                color = Color.White.copy(alpha = 0.8f),
                blur = 8.dp,
                offsetY = 2.dp,
                offsetX = 0.dp,
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Text(
            title,
            style = TextStyle(
                color = titleColor,
                fontSize = titleSize,
                fontWeight = FontWeight.W500,
                fontFamily = manrope
            )
        )
        // Setting lineHeight equal to textSize with includeFontPadding off keeps the large value's
        // line tight. The spans set no colour, so unitColor tints both the value and the unit.
        Text(
            annotatedString,
            color = unitColor,
            style = TextStyle(
                lineHeight = textSize,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            fontSize = textSize,
            fontWeight = FontWeight.W700,
            fontFamily = manrope
        )
    }
}

@Preview
@Composable
fun DoneLabelPreview() {
    // The theme wrapper lets the preview resolve theme-provided values the way the app does at
    // runtime.
    WaterEjectTheme {
        SoundStatusContainer(
            modifier = Modifier,
            text = "104",
            textSize = 60.sp,
            unit = "dB",
            unitSize = 24.sp,
            unitColor = pink,
            title = "Current status (dB):",
            titleSize = 12.sp,
            titleColor = blue
        )
    }
}
