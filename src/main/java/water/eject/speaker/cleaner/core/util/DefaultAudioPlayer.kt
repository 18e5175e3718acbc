/*
 * Plays a raw sound resource through MediaPlayer and raises the music stream to its maximum on
 * each load. init must run first, because it creates the player that every other method reaches
 * through a nullable field. Before that, or after a failed create, each call does nothing. Most
 * methods return this, so setup chains as init, then listeners, then start.
 */
package water.eject.speaker.cleaner.core.util

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

internal class DefaultAudioPlayer(private val context: Context) : AudioPlayer {

    private var mediaPlayer: MediaPlayer? = null

    override val currentProgressInPercents: Int
        get() {
            // Whole percent played: 1500 ms of 6000 gives 25. A missing player or any exception,
            // such as a zero duration, yields 0.
            return mediaPlayer?.let { player ->
                kotlin.runCatching {
                    player.currentPosition * 100 / player.duration
                }
            }?.getOrNull() ?: 0
        }

    override fun init(soundTrack: Int): AudioPlayer {
        // The previous player is released. MediaPlayer.create returns null on failure, which turns
        // every later call into a no-op.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(context, soundTrack)
        setVolumeOnMax()
        return this
    }

    override fun setOnCompletionListener(callback: () -> Unit): AudioPlayer {
        mediaPlayer?.setOnCompletionListener { callback() }
        return this
    }

    /**
     * MediaPlayer.create has already prepared the player, so the callback runs at once.
     */
    override fun setOnPreparedListener(callback: () -> Unit): AudioPlayer {
        mediaPlayer?.let { callback() }
        return this
    }

    override fun start(): AudioPlayer {
        mediaPlayer?.start()
        return this
    }

    override fun stop(): AudioPlayer {
        mediaPlayer?.stop()
        return this
    }

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun reset() {
        mediaPlayer?.reset()
    }

    private fun setVolumeOnMax() {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Flags 0 changes the volume without showing the system volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
    }
}
