package water.eject.speaker.cleaner.features.tone

/**
 * One-time events for the tone screen.
 */
sealed interface ToneEffect {
    data class ShowError(val message: String) : ToneEffect
}
