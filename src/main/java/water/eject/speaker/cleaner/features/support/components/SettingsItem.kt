/*
 * Renders one pill-shaped row for a settings or support list: an optional icon bubble, an
 * uppercase label that fills the leftover width, and an optional trailing arrow chip or copy chip.
 * Taps go through a remembered handler that runs the caller's callback and then vibrates the
 * device. The row only accepts taps when a callback is supplied. The preview function shows a
 * sample row inside the app theme in both light and night modes.
 */
package water.eject.speaker.cleaner.features.support.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * Draws a 52 dp tall row clipped to a circle shape; isHighlighted defaults to true and adds a fill
 * and gradient border, while showArrow and showCopy are checked separately, so both trailing chips
 * can appear side by side.
 */
@Composable
fun SettingsItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int? = null,
    showArrow: Boolean = false,
    onClick: (() -> Unit)? = null,
    isHighlighted: Boolean = true,
    showCopy: Boolean = false
) {
    val context = LocalContext.current
    // Keyed on onClick and context, so a new lambda is built only when either changes; the
    // callback runs before the vibration, and with a null onClick the clickable below is disabled,
    // so the handler is never invoked.
    val onClickHandler = remember(onClick, context) {
        {
            onClick?.invoke()
            vibrateDevice(context)
        }
    }
    // Modifier order matters here: clip precedes background and clickable so the fill and the
    // ripple stay inside the rounded shape, and the horizontal padding comes after clickable so
    // the whole row is tappable while its content is inset by 8 dp.
    Row(
        modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(CircleShape)
            .then(
                if (isHighlighted) {
                    // The border gradient runs top to bottom from 10% to 80% opaque white; when
                    // not highlighted, a bare Modifier is chained so no fill or border is drawn.
                    Modifier
                        .background(Color(0xFFF7F7F7), CircleShape)
                        .border(
                            0.5.dp,
                            Brush.verticalGradient(
                                listOf(
                                    Color.White
                                        .copy(alpha = 0.1f),
                                    Color.White
                                        .copy(alpha = 0.8f),
                                )
                            ),
                            CircleShape
                        )
                } else Modifier
            )
            .clickable(
                enabled = onClick != null,
                onClick = onClickHandler
            )
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 36 dp bubble plus 6 dp vertical padding gives 48 dp, which fits within the 52 dp row
        // height.
        icon?.let {
            Box(
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .size(36.dp)
                    .clip(CircleShape)
                    .shadow(3.dp)
                    .background(white),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = title,
                    modifier = Modifier.size(24.dp),
                    tint = blue
                )
            }
        }
        // Start padding is 16 dp after an icon and 8 dp without one, so with the row's 8 dp inset
        // a label without an icon starts 16 dp from the edge; weight(1f) lets the label absorb the
        // free width and pushes any trailing chip to the end.
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .padding(start = if (icon != null) 16.dp else 8.dp)
                .weight(1f),
            style = TextStyle(
                color = Color(0xFF7F8FAC),
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                fontFamily = manrope,
                lineHeight = 22.sp,
            ),
        )
        // The 40 by 24 dp chip reuses the title as its content description, so the arrow is
        // announced with the row's name.
        if (showArrow) {
            Box(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .width(40.dp)
                    .height(24.dp)
                    .clip(CircleShape)
                    .shadow(3.dp)
                    .background(white),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = title,
                    modifier = Modifier.size(20.dp),
                    tint = blue
                )
            }
        }
        // The chip shows a fixed address next to a copy icon and has no click handler of its own,
        // so a tap on it reaches the row's handler.
        if (showCopy) {
            Row(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .height(24.dp)
                    .clip(CircleShape)
                    .shadow(3.dp)
                    .background(white)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "support@helpdesk.example",
                    style = TextStyle(
                        color = blue,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = manrope,
                        lineHeight = 22.sp,
                    )
                )
                Icon(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = title,
                    modifier = Modifier.size(20.dp),
                    tint = blue
                )
            }
        }
    }
}

/**
 * Two preview annotations render the same item once in the default UI mode and once in night mode.
 */
@Preview(
    showBackground = true,
)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun SettingsItemPreview() {
    WaterEjectTheme {
        // No onClick is passed, so the preview row is drawn but not clickable.
        SettingsItem(
            title = stringResource(R.string.settings_share_watereject),
            icon = R.drawable.ic_share,
            showArrow = true
        )
    }
}
