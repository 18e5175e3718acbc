/*
 * One-shot effects for a reminder feature: permission requests and toast messages.
 */
package water.eject.speaker.cleaner.features.support

sealed interface ReminderEffect {
    object RequestPermission : ReminderEffect
    object RequestExactAlarmPermission : ReminderEffect
    data class ShowToast(val message: String) : ReminderEffect
}
