/*
 * Plays two looping raw audio tracks together for a stereo speaker test, with the left channel's
 * volume following the top flag and the right channel's following the bottom flag. startTesting
 * raises the music stream to its maximum, prepares both players and starts them, and only the
 * track picked by the bass flag is audible. The setters store a flag and, only while playing,
 * apply it by changing volumes. Flags set before starting take effect at the next start.
 * stopTesting restores the default flags and frees both players.
 */
package water.eject.speaker.cleaner.features.test.data

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import water.eject.speaker.cleaner.R

class DefaultStereoAudioService(
    private val context: Context,
) : StereoAudioService {
    private var normalPlayer: MediaPlayer? = null
    private var bassPlayer: MediaPlayer? = null
    /**
     * Guards against a second start and turns the volume updates into no-ops until a start has
     * succeeded.
     */
    private var isPlaying = false
    private var isBassMode = false
    private var isTopSpeakerEnabled = true
    private var isBottomSpeakerEnabled = true

    override fun startTesting() {
        // Calling this again while playing does nothing, so no extra players are created.
        if (isPlaying) return

        // Sets the music stream to its highest index, passing no flags, so no volume UI is shown.
        setVolumeToMax()

        var bassDescriptor: AssetFileDescriptor? = null
        var simpleDescriptor: AssetFileDescriptor? = null

        try {
            simpleDescriptor = context.resources.openRawResourceFd(R.raw.stereo_simple)
            normalPlayer =
                MediaPlayer().apply {
                    setDataSource(
                        simpleDescriptor.fileDescriptor,
                        simpleDescriptor.startOffset,
                        simpleDescriptor.length,
                    )
                    isLooping = true
                    prepare()
                }

            bassDescriptor = context.resources.openRawResourceFd(R.raw.stereo_bass)
            bassPlayer =
                MediaPlayer().apply {
                    setDataSource(
                        bassDescriptor.fileDescriptor,
                        bassDescriptor.startOffset,
                        bassDescriptor.length,
                    )
                    isLooping = true
                    prepare()
                }

            // Volumes are all-or-nothing: top on and bottom off gives (1.0, 0.0), so only the left
            // channel sounds.
            val initialLeftVolume = if (isTopSpeakerEnabled) 1.0f else 0.0f
            val initialRightVolume = if (isBottomSpeakerEnabled) 1.0f else 0.0f

            // The track the bass setting chooses is audible and the other starts muted but
            // running, so switching mode only swaps volumes and both tracks stay in step.
            (if (isBassMode) bassPlayer else normalPlayer)?.setVolume(initialLeftVolume, initialRightVolume)
            (if (isBassMode) normalPlayer else bassPlayer)?.setVolume(0.0f, 0.0f)

            normalPlayer?.start()
            bassPlayer?.start()
            isPlaying = true
        } catch (e: Exception) {
            e.printStackTrace()
            release()
        } finally {
            // MediaPlayer leaves closing the descriptor to the caller, which may do so once
            // setDataSource returns.
            simpleDescriptor?.close()
            bassDescriptor?.close()
        }
    }

    override fun stopTesting() {
        if (!isPlaying) return
        // The flags go back to their defaults, so the next start uses the normal track with both
        // sides on.
        isPlaying = false
        isBassMode = false
        isTopSpeakerEnabled = true
        isBottomSpeakerEnabled = true
        try {
            normalPlayer?.stop()
            normalPlayer?.reset()
            bassPlayer?.stop()
            bassPlayer?.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Both players are released even if stop or reset throws.
            release()
        }
    }

    override fun setTopSpeakerEnabled(enabled: Boolean) {
        isTopSpeakerEnabled = enabled
        // While stopped, only the flag is stored, and startTesting reads it later.
        updateSpeakerVolumes()
    }

    override fun setBottomSpeakerEnabled(enabled: Boolean) {
        isBottomSpeakerEnabled = enabled
        updateSpeakerVolumes()
    }

    override fun setBassMode(enabled: Boolean) {
        isBassMode = enabled
        updateTrackVolumes()
    }

    /**
     * A second call finds null references and does nothing.
     */
    override fun release() {
        normalPlayer?.release()
        bassPlayer?.release()
        normalPlayer = null
        bassPlayer = null
    }

    /**
     * Changes only the audible track; the muted track stays at zero.
     */
    private fun updateSpeakerVolumes() {
        if (!isPlaying) return

        val leftVolume = if (isTopSpeakerEnabled) 1.0f else 0.0f
        val rightVolume = if (isBottomSpeakerEnabled) 1.0f else 0.0f

        if (isBassMode) {
            bassPlayer?.setVolume(leftVolume, rightVolume)
        } else {
            normalPlayer?.setVolume(leftVolume, rightVolume)
        }
    }

    /**
     * Swaps which track is audible: bass on with only top enabled gives bass (1.0, 0.0) and normal
     * (0.0, 0.0).
     */
    private fun updateTrackVolumes() {
        if (!isPlaying) return

        val leftVolume = if (isTopSpeakerEnabled) 1.0f else 0.0f
        val rightVolume = if (isBottomSpeakerEnabled) 1.0f else 0.0f

        if (isBassMode) {
            bassPlayer?.setVolume(leftVolume, rightVolume)
            normalPlayer?.setVolume(0.0f, 0.0f)
        } else {
            normalPlayer?.setVolume(leftVolume, rightVolume)
            bassPlayer?.setVolume(0.0f, 0.0f)
        }
    }

    private fun setVolumeToMax() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
    }
}
