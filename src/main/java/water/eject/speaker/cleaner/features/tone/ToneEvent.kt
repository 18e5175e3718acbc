/*
 * Actions for the tone feature; only FrequencyChanged carries data, the new frequency value.
 */
package water.eject.speaker.cleaner.features.tone

sealed interface ToneEvent {
    object StopPlayback : ToneEvent

    object PlayPauseClicked : ToneEvent

    object HintDismissed : ToneEvent

    data class FrequencyChanged(
        val newFrequency: Float,
    ) : ToneEvent
}
