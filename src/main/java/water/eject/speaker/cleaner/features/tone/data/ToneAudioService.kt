package water.eject.speaker.cleaner.features.tone.data

/**
 * A continuous sine tone whose frequency can change while it plays.
 */
interface ToneAudioService {
    /**
     * Starts the tone, replacing one that plays. Throws [ToneAudioException] when audio output
     * can't be opened or started.
     */
    fun startTone(frequency: Float)

    fun stopTone()

    fun updateFrequency(frequency: Float)
}
