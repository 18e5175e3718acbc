/*
 * Immutable tone screen state, starting at 870 with playback off.
 */
package water.eject.speaker.cleaner.features.tone

data class ToneState(
    val frequency: Float = 870f,
    val isPlaying: Boolean = false,
    val showHint: Boolean = true,
    val errorMessage: String? = null,
    val isTablet: Boolean = false,
)
