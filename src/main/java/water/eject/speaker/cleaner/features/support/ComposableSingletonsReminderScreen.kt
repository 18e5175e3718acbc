/*
 * Keeps one composable lambda, built once with the object, that draws ReminderScreenContent.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

public object ComposableSingletonsReminderScreen {
    internal val previewContent: @Composable () -> Unit = {
        ReminderScreenContent()
    }
}
