/*
 * Implements ReminderService as an app-wide singleton. Alarm work goes to the injected
 * NotificationScheduler and channel setup goes to NotificationHelper. The application context is
 * used for the permission check. Only the notification permission is computed here; every other
 * method forwards its call unchanged.
 */
package water.eject.speaker.cleaner.features.support.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import water.eject.speaker.cleaner.features.reminder.NotificationHelper
import water.eject.speaker.cleaner.features.reminder.NotificationScheduler

@Singleton
class ReminderServiceImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val notificationScheduler: NotificationScheduler
) : ReminderService {

    override fun hasNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu) on, so older
        // devices need no grant and get true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    override fun canScheduleExactAlarms(): Boolean {
        return notificationScheduler.canScheduleExactAlarms()
    }

    override fun scheduleReminder(intervalMonths: Int) {
        // intervalMonths is forwarded as given, with no range check at this level.
        notificationScheduler.scheduleNotificationsFor3Years(intervalMonths)
    }

    override fun cancelReminder() {
        notificationScheduler.cancelAllNotifications()
    }

    override fun createNotificationChannel() {
        NotificationHelper.createNotificationChannel(context)
    }
}
