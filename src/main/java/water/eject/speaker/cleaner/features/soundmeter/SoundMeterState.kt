/*
 * Holds one immutable snapshot of meter readings for the screen; every field defaults to zero or
 * false.
 */
package water.eject.speaker.cleaner.features.soundmeter

data class SoundMeterState(
    val isRecording: Boolean = false,
    val hzCurrent: Int = 0,
    val decibelCurrent: Int = 0,
    val decibelAvg: Int = 0,
    val decibelMax: Int = 0,
    val decibelMin: Int = 0,
    val isTablet: Boolean = false,
)
