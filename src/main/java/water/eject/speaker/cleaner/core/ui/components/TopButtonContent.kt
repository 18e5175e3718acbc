/*
 * Renders a 40dp white circular settings button with a blue shadow and a blue icon, and its click
 * handler is empty.
 */
package water.eject.speaker.cleaner.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.white

@Composable
fun TopButtonContent() {
    // Shadow is applied before clip, so it is drawn outside the circle instead of being cut off.
    // Background comes last and fills only the clipped 40dp circle.
    TopButton(
        modifier = Modifier
            .shadow(
                elevation = 2.dp,
                shape = CircleShape,
                ambientColor = blue,
                spotColor = blue
            )
            .clip(CircleShape)
            .size(40.dp)
            .background(white),
        icon = R.drawable.ic_settings,
        tint = blue,
        onClick = { }
    )
}
