/*
 * Inputs to reminder logic: switching reminders on or off, a new interval in months, and
 * permission results.
 */
package water.eject.speaker.cleaner.features.support

sealed interface ReminderEvent {
    data class ToggleReminder(val enabled: Boolean) : ReminderEvent
    data class IntervalChanged(val months: Int) : ReminderEvent
    data class PermissionResult(val granted: Boolean) : ReminderEvent
}
