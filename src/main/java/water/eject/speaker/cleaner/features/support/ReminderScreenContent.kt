/*
 * Draws ReminderScreen with fixed state, reminder on and a one-month interval, and callbacks that
 * do nothing.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

@Composable
fun ReminderScreenContent() {
    ReminderScreen(
        isEnabled = true,
        intervalMonths = 1,
        onNavigateBack = { },
        onReminderToggle = { },
        onIntervalChanged = { }
    )
}
