/*
 * Draws a full-width, 48 dp capsule hint with a light grey fill, a faint white gradient edge and
 * an inner shadow that makes it look recessed. Inside, a raised white circle holds a blue guide
 * icon, and two stacked 12 sp text lines from string resources sit beside it. The caller's
 * modifier is applied first, so any outer padding it sets wraps all of this styling.
 */
package water.eject.speaker.cleaner.features.watereject.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.colorBlackPure
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.ui.modifiers.innerShadow

/**
 * Composable function to display a hint placeholder.
 *
 * This component provides visual guidance to the user with an icon and instructional text,
 * styled as a rounded pill with a gradient border and an inner shadow.
 *
 * @param modifier The [Modifier] to be applied to the root container of the component,
 *                 allowing for external layout adjustments (e.g., padding, size).
 */
@Composable
fun HintPlaceHolder(modifier: Modifier) {
    // One value sets the inner shadow blur, the row's horizontal padding and the icon circle's
    // vertical padding, all 8 dp, so changing it changes all three together.
    val inset = 8f
    // Clip comes before background, border and inner shadow, so all three follow the capsule;
    // padding comes last, so it only insets the children.
    Row(modifier = modifier
        .fillMaxWidth()
        .height(48.dp)
        .clip(CircleShape)
        .background(Color(0xFFF3F3F3), CircleShape)
        .border(
            width = 0.5.dp, brush = Brush.verticalGradient(
                listOf(
                    Color.White.copy(alpha = 0.1f), Color.White.copy(alpha = 0.8f)
                )
            ), shape = CircleShape
        )
        .innerShadow(
            color = Color.Black.copy(0.3f),
            blur = inset.dp,
            offsetX = 0.dp,
            offsetY = 2.dp,
            shape = CircleShape
        )
        .padding(horizontal = inset.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8 dp vertical padding around a 32 dp circle adds up to 48 dp, exactly the row
        // height.
        Box(
            modifier = Modifier
                .padding(vertical = inset.dp)
                .size(32.dp)
                .clip(CircleShape)
                .shadow(elevation = 3.dp)
                .background(white),
            contentAlignment = Alignment.Center
        ) {
            // The 24 dp icon is centred in the 32 dp circle, leaving 4 dp on each side.
            Icon(
                painter = painterResource(id = R.drawable.ic_guide),
                contentDescription = stringResource(R.string.google_assistant),
                modifier = Modifier.size(24.dp),
                tint = blue
            )
        }
        // The 4 dp start padding keeps the text off the icon circle, and the row centres this
        // column vertically.
        Column(
            modifier = Modifier.padding(start = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.for_a_better_result),
                style = TextStyle(
                    color = blue, fontSize = 12.sp, fontWeight = FontWeight(500), fontFamily = manrope
                )
            )
            // Set at weight 600, slightly heavier than the blue heading line above it.
            Text(
                text = stringResource(R.string.place_your_phone_face_down),
                style = TextStyle(
                    color = colorBlackPure, fontSize = 12.sp, fontWeight = FontWeight(600), fontFamily = manrope
                )
            )
        }
    }
}


@Preview(showBackground = false)
@Composable
fun HintPlaceHolderPreview() {
    WaterEjectTheme {
        // A bare Modifier adds no outer padding, so the pill spans the full preview width.
        HintPlaceHolder(Modifier)
    }
}
