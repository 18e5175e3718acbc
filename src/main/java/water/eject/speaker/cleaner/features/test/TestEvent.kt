/*
 * Actions sent to TestViewModel.onEvent. TestRoute sends ForceStop on pause, stop and disposal.
 */
package water.eject.speaker.cleaner.features.test

sealed interface TestEvent {
    object StartStopClicked : TestEvent
    object TopSpeakerClicked : TestEvent
    object BottomSpeakerClicked : TestEvent
    data class BassModeChanged(val enabled: Boolean) : TestEvent
    object ForceStop : TestEvent
}
