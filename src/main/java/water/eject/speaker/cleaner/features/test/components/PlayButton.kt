/*
 * Draws a pill-shaped row that shows a white circular badge with a tinted test icon, followed by
 * two stacked lines of caption text supplied by the caller. PlayButton takes all its content
 * through its parameters and keeps no state. It has no click handling of its own.
 * PlayButtonPreview wraps it in the app theme to render it in the design-time preview.
 */
package water.eject.speaker.cleaner.features.test.components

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white

/**
 * The caller's modifier starts the chain, so anything it adds, such as a background or a click
 * handler, sits outside the clip and outside the row's own height and width limits.
 */
@Composable
fun PlayButton(
    modifier: Modifier,
    title: String,
    description: String
) {
    // widthIn caps the width at 200dp before fillMaxWidth runs, so the row fills the offered width
    // but never grows past 200dp. Clip comes before background and border so that both follow the
    // circular pill outline.
    Row(
        modifier = modifier
            .height(48.dp)
            .widthIn(max = 200.dp)
            .fillMaxWidth()
            .clip(CircleShape)
            .background(color = Color(0xFFE6F8FF), shape = CircleShape)
            .border(
                width = 0.5.dp,
                shape = CircleShape,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0.8f)
                    )
                )
            )
            .padding(
                horizontal = 11.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 8dp of vertical padding on each side plus the 32dp size gives 48dp, which matches
        // the row height. Shadow comes before clip, so the blue glow is drawn outside the clipped
        // circle.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(32.dp)
                .shadow(8.dp, CircleShape, ambientColor = blue, spotColor = blue)
                .clip(shape = CircleShape)
                .background(white),
            contentAlignment = Alignment.Center
        ) {
            // The title doubles as the content description, so accessibility services announce the
            // same text as the first caption line.
            Icon(
                painter = painterResource(R.drawable.ic_test),
                contentDescription = title,
                modifier = Modifier
                    .size(24.dp),
                tint = blue
            )
        }
        Column(
            modifier = Modifier.padding(start = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both lines are 12sp; the title is lighter (weight 500, gray) and the description
            // below is heavier (weight 600, blue).
            Text(
                title,
                style = TextStyle(
                    color = gray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = manrope,
                )
            )
            Text(
                description,
                style = TextStyle(
                    color = blue,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = manrope,
                )
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
fun PlayButtonPreview() {
    // The blue background passed here is applied before the component's own clip, so the preview
    // shows a blue rectangle behind the pill.
    WaterEjectTheme { PlayButton(Modifier.background(blue), title = "Sweep", description = "hzs") }
}
