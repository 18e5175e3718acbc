/*
 * Draws the cleaning-reminder settings page and holds no state of its own. The caller passes in
 * the current switch value and interval and gets each user change back through a callback. The
 * screen shows a top bar, a title, and a shadowed card with two rows: an on/off switch and an
 * interval picker with twelve month choices. The screen only shows a new value once the caller
 * stores what a callback reported and passes it back in, as the preview below does.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.support.components.ReminderItem
import water.eject.speaker.cleaner.features.support.components.SettingsItemSwitch
import water.eject.speaker.cleaner.features.support.components.SettingsItemWithNote

/**
 * Stateless entry point: isEnabled and intervalMonths are only displayed, and every change goes
 * out through onReminderToggle or onIntervalChanged, so the caller must feed updated values back
 * for the UI to move.
 */
@Composable
fun ReminderScreen(
    isEnabled: Boolean,
    intervalMonths: Int,
    onNavigateBack: () -> Unit,
    onReminderToggle: (Boolean) -> Unit,
    onIntervalChanged: (Int) -> Unit
) {
    // Fills the screen and keeps an 18 dp gap between the top bar, the title and the settings
    // card, all centred horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the left arrow does anything, forwarding to onNavigateBack; the right-button
        // handler is an empty lambda.
        TopBar(
            title = stringResource(id = R.string.settings),
            leftIcon = R.drawable.ic_left_arrow,
            onRightButtonClick = {},
            onLeftButtonClick = onNavigateBack
        )

        Text(
            text = stringResource(id = R.string.cleaning_reminder),
            style = TextStyle(
                fontSize = 32.sp,
                fontFamily = manrope,
                fontWeight = FontWeight(300),
                color = blue,
                textAlign = TextAlign.Center
            )
        )

        // Padding comes first, so the shadow, background and border all sit inside the 24 dp side
        // margins, and all three use the same 24 dp rounded shape so their outlines match.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .shadow(
                    elevation = 12.dp,
                    shape = RoundedCornerShape(24.dp),
                    spotColor = blue,
                    ambientColor = blue
                )
                .background(
                    color = Color(0xFFF7F7F7),
                    shape = RoundedCornerShape(24.dp)
                )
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
        ) {
            // Настройка 1: Напоминание (Switch)
            SettingsItemSwitch(
                title = stringResource(id = R.string.reminder),
                icon = R.drawable.ic_notifications_active,
                checked = isEnabled,
                onCheckedChange = onReminderToggle
            )

            // Настройка 2: Каждые X месяцев (Dropdown)
            SettingsItemWithNote(
                title = stringResource(id = R.string.reminder_every),
                iconRes = R.drawable.ic_more_rectangular,
                count = "$intervalMonths",
                unit = stringResource(id = R.string.month)
            ) { onDismissMenu ->
                // Генерируем варианты выбора: каждый месяц, раз в 2 месяца и т.д.
                (1..12).forEach { months ->
                    ReminderItem(
                        title = stringResource(id = R.string.month),
                        prefix = months.toString(),
                        checked = months == intervalMonths,
                        onClick = {
                            onIntervalChanged(months)
                            onDismissMenu()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Preview that wires the callbacks to local state so the switch and picker can be tried in the
 * IDE.
 */
@Preview(showBackground = true)
@Composable
fun ReminderScreenPreview() {
    WaterEjectTheme {
        // remember keeps these values across recompositions, so a toggle or pick stays in place
        // instead of falling back to false and 1.
        var isEnabled by remember { mutableStateOf(false) }
        var interval by remember { mutableIntStateOf(1) }

        // Each callback writes to the remembered state, which recomposes ReminderScreen with the
        // new value; for example, picking 5 sets interval to 5, so the row reads 5 and the fifth
        // option is checked.
        ReminderScreen(
            isEnabled = isEnabled,
            intervalMonths = interval,
            onNavigateBack = { },
            onReminderToggle = { isEnabled = it },
            onIntervalChanged = { interval = it }
        )
    }
}
