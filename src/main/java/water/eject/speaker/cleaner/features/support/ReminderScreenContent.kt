package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

@Composable
fun ReminderScreenContent() {
    // Fixed state with empty callbacks, so taps and interval changes never update this screen.
    ReminderScreen(
        reminderInterval = 1,
        isReminderEnabled = true,
        onRateUsClick = { },
        onReminderEnabledChange = { },
        onIntervalChange = { }
    )
}
