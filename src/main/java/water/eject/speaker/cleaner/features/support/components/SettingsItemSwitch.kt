/*
 * Draws one full-width, pill-shaped settings row with an optional icon, an uppercase title and a
 * CustomStretchedSwitch at the end. The row keeps no state of its own. It passes checked and
 * onCheckedChange straight to the switch, so the caller owns the toggle value and must feed the
 * new value back in. The highlighted and boxedIcon flags only choose between styling branches. The
 * preview renders one row inside WaterEjectTheme.
 */
package water.eject.speaker.cleaner.features.support.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

/**
 * Both flags default to true, so callers get the filled background and the boxed icon unless they
 * opt out. When icon is null, the icon slot is skipped entirely.
 */
@Composable
fun SettingsItemSwitch(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int? = null,
    highlighted: Boolean = true,
    checked: Boolean = false,
    boxedIcon: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // This inner inset is shared by the row padding and the title's fallback start padding, so the
    // two spacings stay in step.
    val horizontalPadding = 8.dp

    // The row is fixed at 52dp tall. A boxed icon takes 36dp plus 6dp of padding above and below,
    // which makes 48dp and fits inside the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(CircleShape)
            .then(
                if (highlighted) {
                    // Gives the filled pill look. The border gradient runs from faint white at the
                    // top to stronger white at the bottom.
                    Modifier
                        .background(
                            color = Color(0xFFF7F7F7),
                            shape = CircleShape,
                        )
                        .border(
                            width = 0.5.dp,
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.1f),
                                    Color.White.copy(alpha = 0.8f),
                                )
                            ),
                            shape = CircleShape,
                        )
                } else {
                    // An empty Modifier adds nothing to the chain, so a non-highlighted row is a
                    // transparent pill with only its horizontal padding.
                    Modifier
                }
            )
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let {
            // The boxed style draws the icon as a tinted vector in a white, shadowed circle. The
            // unboxed style draws the drawable with its own colours at 32dp.
            if (boxedIcon) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .size(36.dp)
                        .clip(CircleShape)
                        .shadow(3.dp)
                        .background(white),
                    contentAlignment = Alignment.Center,
                ) {
                    // The title doubles as the content description, so screen readers announce the
                    // row's label for the icon.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = title,
                        modifier = Modifier.size(24.dp),
                        tint = blue
                    )
                }
            } else {
                Image(
                    painter = painterResource(it),
                    contentDescription = title,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(32.dp),
                )
            }
        }

        Text(
            text = title.uppercase(),
            modifier = Modifier
                .padding(start = icon?.let { 16.dp } ?: horizontalPadding)
                .weight(1f),
            style = TextStyle(
                color = Color(0xFF7F8FAC),
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                fontFamily = manrope,
                lineHeight = 22.sp
            ),
        )

        // Toggle events go straight to the caller without being handled here.
        CustomStretchedSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * Shows the non-highlighted variant with a boxed icon. The trailing lambda ignores toggles, so the
 * switch stays off in the preview.
 */
@Preview(showBackground = true)
@Composable
fun SettingsItemSwitchPreview() {
    WaterEjectTheme {
        SettingsItemSwitch(
            modifier = Modifier,
            title = "Help Us Improve",
            icon = R.drawable.ic_settings_help_us_improve,
            boxedIcon = true,
            highlighted = false,
        ) {}
    }
}
