/*
 * Contract for a chainable player of one sound resource that reports playback progress as a whole
 * percentage.
 */
package water.eject.speaker.cleaner.core.util

interface AudioPlayer {

    val currentProgressInPercents: Int

    fun init(soundTrack: Int): AudioPlayer

    fun setOnCompletionListener(callback: () -> Unit): AudioPlayer

    fun setOnPreparedListener(callback: () -> Unit): AudioPlayer

    fun start(): AudioPlayer

    fun stop(): AudioPlayer

    fun pause()

    fun reset()
}
