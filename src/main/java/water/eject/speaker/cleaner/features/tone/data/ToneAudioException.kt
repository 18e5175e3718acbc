package water.eject.speaker.cleaner.features.tone.data

/**
 * The tone could not be played: audio output could not be opened or started.
 */
class ToneAudioException(message: String, cause: Throwable? = null) : Exception(message, cause)
