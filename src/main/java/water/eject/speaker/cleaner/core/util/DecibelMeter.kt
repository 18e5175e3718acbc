/*
 * Contract for a sound level source: consumers collect its StateFlows, which always hold a current
 * value, and bracket their use with start and stop.
 */
package water.eject.speaker.cleaner.core.util

import kotlinx.coroutines.flow.StateFlow

/**
 * Microphone meter: the current level in dB, its average, minimum and maximum, and the dominant
 * frequency in Hz. Readings flow while it runs, between start() and stop().
 */
interface DecibelMeter {

    val decibelCurrent: StateFlow<Double>

    val hzCurrent: StateFlow<Double>

    val decibelAvg: StateFlow<Int>

    val decibelMin: StateFlow<Int>

    val decibelMax: StateFlow<Int>

    /**
     * A plain List rather than a flow, so reading it brings no change notifications.
     */
    val decibelBars: List<Int>

    fun start()

    /**
     * Takes one amplitude reading and updates every exposed value from it.
     */
    fun calculateDecibelLevel()

    fun stop()
}
