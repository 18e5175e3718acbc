/*
 * Immutable reminder settings; defaults are reminder off, monthly interval, no permission.
 */
package water.eject.speaker.cleaner.features.support

data class ReminderState(
    val isEnabled: Boolean = false,
    val intervalMonths: Int = 1,
    val hasPermission: Boolean = false,
    val canScheduleExactAlarms: Boolean = true
)
