/*
 * Each alarm's PendingIntent wraps the same receiver intent and differs only by request code,
 * which is the alarm's index. Scheduling again therefore replaces alarms index by index, and
 * cancelling looks each index up without creating it.
 */
package water.eject.speaker.cleaner.features.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Schedules the cleaning reminders as alarms that fire [NotificationReceiver]: one every N months,
 * covering the next three years.
 */
@Singleton
class NotificationScheduler @Inject constructor(
    @param:ApplicationContext private val context: Context,
) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Before Android 12, exact alarms need no permission.
     */
    fun canScheduleExactAlarms(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    fun scheduleNotificationsFor3Years(intervalMonths: Int) {
        val exact = canScheduleExactAlarms()
        // intervalMonths must be positive. An interval of 6 gives 36/6 = 6 alarms at +6 to +36
        // months, and an interval of 5 gives 7 alarms ending at +35.
        for (index in 1..MONTHS_IN_3_YEARS / intervalMonths) {
            val time = Calendar.getInstance().apply { add(Calendar.MONTH, index * intervalMonths) }.timeInMillis
            val alarm = pendingIntent(index, PendingIntent.FLAG_UPDATE_CURRENT)!!
            if (exact) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, alarm)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, alarm)
            }
        }
    }

    fun cancelAllNotifications() {
        // An interval of 1 produces index 36, the highest any interval can, so every code is
        // checked.
        for (index in 1..MONTHS_IN_3_YEARS) {
            // FLAG_NO_CREATE returns null where no alarm exists, so those indices are skipped.
            pendingIntent(index, PendingIntent.FLAG_NO_CREATE)?.let {
                alarmManager.cancel(it)
                it.cancel()
            }
        }
    }

    private fun pendingIntent(index: Int, flags: Int): PendingIntent? = PendingIntent.getBroadcast(
        context,
        index,
        Intent(context, NotificationReceiver::class.java),
        flags or PendingIntent.FLAG_IMMUTABLE,
    )

    private companion object {
        const val MONTHS_IN_3_YEARS = 36
    }
}
