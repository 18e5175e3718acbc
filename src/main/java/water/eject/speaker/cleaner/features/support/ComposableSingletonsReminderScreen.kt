package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

public object ComposableSingletonsReminderScreenKt {
    /**
     * One shared lambda instance, created once and returned on every access.
     */
    internal val lambda1: @Composable () -> Unit = {
        ReminderScreenContent()
    }
}
