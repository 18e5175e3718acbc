/*
 * On boot, reads the stored reminder switch and interval. When reminders are on, it hands the
 * interval to the scheduler, which lays out three years of alarms counted from now.
 */
package water.eject.speaker.cleaner.features.reminder

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository

/**
 * Alarms don't survive a reboot: schedule the reminders again when they are on.
 */
@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {
    @Inject
    lateinit var repository: WaterEjectRepository

    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass injects the two lateinit fields here, and reading them before this call
        // would throw.
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && repository.reminderIsOn) {
            notificationScheduler.scheduleNotificationsFor3Years(repository.reminderIntervalMonths)
        }
    }
}
