/*
 * Draws a tappable pill-shaped settings row that shows a title, a value in a blue pill and a unit,
 * and opens a dropdown menu anchored to a small arrow at its end. A single remembered `expanded`
 * flag links the two halves: the row's click handler sets it to true, and both the menu's dismiss
 * request and the closer passed to `dropdownContent` set it back to false. Each tap vibrates the
 * device and then forwards to the optional `onClick`. A preview composable renders one sample row
 * with a single no-op menu item on light and dark backgrounds.
 */
package water.eject.speaker.cleaner.features.support.components

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.colorBlackPure
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * Pill-shaped settings row: optional leading icon, upper-cased title, `count` in a blue pill, then
 * `unit`, then an arrow that anchors a dropdown. Tapping anywhere on the row opens the menu,
 * vibrates, then calls `onClick` if one was given. `dropdownContent` receives a callback that
 * closes the menu.
 */
@Composable
fun SettingsItemWithNote(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes iconRes: Int? = null,
    highlighted: Boolean = true,
    count: String,
    unit: String,
    onClick: (() -> Unit)? = null,
    dropdownContent: @Composable (onDismiss: () -> Unit) -> Unit
) {

    // Starts as false on first composition; `remember` keeps its value across recompositions, so
    // the menu stays open while the row redraws.
    var expanded by remember { mutableStateOf(false) }
    // Captured here so the click lambda can pass it to `vibrateDevice`; it is also a key of that
    // lambda's `remember`, so a new context rebuilds the handler.
    val context = LocalContext.current
    // One shape instance is used for the menu's clip, background, border and the `shape`
    // parameter, so all four corners line up at 24dp.
    val shape = RoundedCornerShape(24.dp)

    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {

        // Opens the dropdown, vibrates and then forwards the click
        val rowClick: () -> Unit = remember(context, dropdownContent, onClick) {
            {
                if (dropdownContent != null) expanded = true
                // Vibration runs before the caller's handler, so it happens even if `onClick`
                // throws. When `onClick` is null, a tap only opens the menu and vibrates.
                vibrateDevice(context)
                onClick?.invoke()
            }
        }

        // The row is clipped to `CircleShape` before `clickable`, so the press ripple stays inside
        // the pill. `padding` comes after `clickable`, so the 8dp side insets remain part of the
        // touch area. When `highlighted` is false, the empty `Modifier` adds nothing, leaving the
        // row with no fill or border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(CircleShape)
                .then(
                    if (highlighted)
                        Modifier
                            .background(Color(0xFFF7F7F7), CircleShape)
                            .border(
                                0.5.dp,
                                Brush.verticalGradient(
                                    listOf(
                                        Color.White.copy(alpha = 0.1f),
                                        Color.White.copy(alpha = 0.8f)
                                    )
                                ),
                                CircleShape
                            )
                    else Modifier
                )
                .clickable(onClick = rowClick)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With no icon, this slot is skipped entirely and the title's start padding shrinks
            // instead. The 36dp circle plus 6dp above and below adds up to 48dp, which fits inside
            // the 52dp row height.
            if (iconRes != null) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .size(36.dp)
                        .clip(CircleShape)
                        .shadow(3.dp)
                        .background(white),
                    contentAlignment = Alignment.Center
                ) {
                    // Screen readers are given the title as passed in, not the upper-cased form
                    // shown on screen.
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = title,
                        modifier = Modifier.size(24.dp),
                        tint = blue
                    )
                }
            }

            // Kotlin's `uppercase()` uses the invariant locale, so the displayed title does not
            // vary with the device language.
            val upperTitle = title.uppercase()

            // `weight(1f)` gives the title all leftover width, keeping the count pill, unit and
            // arrow pinned to the end. The start gap is 16dp beside an icon and 8dp without one.
            Text(
                text = upperTitle,
                modifier = Modifier
                    .padding(start = if (iconRes != null) 16.dp else 8.dp)
                    .weight(1f),
                style = TextStyle(
                    color = Color(0xFF7F8FAC),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = manrope,
                    lineHeight = 22.sp
                )
            )

            // Modifier order decides where each padding lands. The 4dp end padding sits before
            // `background`, so it leaves a gap outside the pill. The 16dp start and end padding
            // sits after `background`, so it widens the blue area around the count text.
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .height(24.dp)
                    .background(blue, shape = RoundedCornerShape(24.dp))
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = count,
                    style = TextStyle(
                        color = white,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = manrope,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }

            Text(
                text = unit,
                modifier = Modifier.padding(end = 4.dp),
                style = TextStyle(
                    color = colorBlackPure,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = manrope,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )
            )

            // This box is the dropdown's parent, so the menu is positioned relative to the 40x24dp
            // arrow rather than the whole row. The menu is shifted 8dp below that anchor, capped
            // at 400dp tall, and closes through `onDismissRequest`, which resets `expanded` when
            // the user taps outside it.
            Box(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .width(40.dp)
                    .height(24.dp)
                    .clip(CircleShape)
                    .shadow(3.dp)
                    .background(color = white),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = title,
                    modifier = Modifier.size(20.dp),
                    tint = blue
                )

                // Anchored to the arrow box
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = remember { { expanded = false } },
                    modifier = Modifier
                        .heightIn(max = 400.dp)
                        .clip(shape)
                        .background(Color(0xFFF7F7F7), shape)
                        .border(
                            0.5.dp,
                            Brush.verticalGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.1f),
                                    Color.White.copy(alpha = 0.8f)
                                )
                            ),
                            shape
                        )
                        .padding(vertical = 8.dp),
                    offset = DpOffset(0.dp, 8.dp),
                    shape = shape
                ) {

                    // This header comes from a fixed string resource and appears above whatever
                    // items the caller supplies, whatever those items are.
                    Text(
                        text = stringResource(R.string.months),
                        modifier = Modifier.padding(start = 24.dp, bottom = 4.dp),
                        style = TextStyle(
                            color = gray,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = manrope,
                            lineHeight = 15.sp
                        )
                    )

                    // The closer is remembered with no keys, so `dropdownContent` gets the same
                    // lambda instance on every recomposition. Items should call it after a
                    // selection, because picking an item does not close the menu by itself.
                    dropdownContent(remember { { expanded = false } })

                }
            }
        }

    }

}

/**
 * The two preview annotations differ in background colour, and the second one also sets night
 * `uiMode`.
 */
@Preview(
    name = "LIGHT",
    showBackground = true,
    backgroundColor = 0xFFF4FCFF
)
@Preview(
    name = "DARK",
    showBackground = true,
    backgroundColor = 0xFF211E25,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun SettingsItemWithNotePreview() {
    // The theme is fixed with `darkTheme = false`, so both previews render the row with light
    // theme values; only the preview background and `uiMode` change between them.
    WaterEjectTheme(darkTheme = false) {
        // No `onClick` is passed, so tapping the previewed row only opens the menu and vibrates.
        SettingsItemWithNote(
            title = "Schedule recorrence",
            iconRes = R.drawable.ic_schedule_recorrence,
            count = "Once",
            unit = "in",
            dropdownContent = {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = "Menu Item",
                            style = TextStyle(
                                color = colorBlackPure,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = manrope,
                                lineHeight = 17.sp,
                                textAlign = TextAlign.Center,
                            )
                        )
                    },
                    onClick = remember { {} }
                )
            }
        )
    }
}
