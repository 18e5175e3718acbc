/*
 * Contract for a microphone level meter: start it, poll calculateDecibelLevel repeatedly, then
 * stop; readings arrive through LiveData and a bar history.
 */
package water.eject.speaker.cleaner.utils

import androidx.lifecycle.LiveData

interface DecibelMeter {

    val decibelCurrent: LiveData<Double>

    val decibelAvg: LiveData<Int>

    val decibelMin: LiveData<Int>

    val decibelMax: LiveData<Int>

    val decibelBars: List<Int>

    fun start()

    fun calculateDecibelLevel()

    fun stop()
}
