/*
 * Contract for reminders: permission and exact-alarm checks, scheduling by month interval,
 * cancelling, and channel setup.
 */
package water.eject.speaker.cleaner.features.support.data

interface ReminderService {
    fun hasNotificationPermission(): Boolean
    fun canScheduleExactAlarms(): Boolean
    fun scheduleReminder(intervalMonths: Int)
    fun cancelReminder()
    fun createNotificationChannel()
}
