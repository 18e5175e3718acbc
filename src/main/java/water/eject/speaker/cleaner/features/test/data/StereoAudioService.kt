/*
 * Contract for a stereo speaker test: start and stop playback, per-speaker toggles, bass mode, and
 * release.
 */
package water.eject.speaker.cleaner.features.test.data

interface StereoAudioService {
    fun startTesting()

    fun stopTesting()

    fun setTopSpeakerEnabled(enabled: Boolean)

    fun setBottomSpeakerEnabled(enabled: Boolean)

    fun setBassMode(enabled: Boolean)

    fun release()
}
