/*
 * Posts the cleaning reminder when one of the scheduled alarms broadcasts to it.
 */
package water.eject.speaker.cleaner.features.reminder

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

/**
 * A reminder alarm fired: post the cleaning reminder.
 */
@AndroidEntryPoint
class NotificationReceiver : Hilt_NotificationReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Runs the superclass's injection first, as that class requires, though no fields here are
        // injected.
        super.onReceive(context, intent)
        NotificationHelper.showReminderNotification(context)
    }
}
