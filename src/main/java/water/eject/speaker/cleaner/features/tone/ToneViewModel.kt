/*
 * Turns tone-screen UI events into playback state. onEvent sends each event to a handler, which
 * updates a StateFlow of ToneState and, where needed, calls the ToneAudioService. Play and pause
 * run in a coroutine. An audio failure becomes both an errorMessage in the state and a one-off
 * ShowError effect. Whether the hint shows is read from the repository once, at construction, and
 * the dismissal is written back when the user closes it.
 */
package water.eject.speaker.cleaner.features.tone

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import water.eject.speaker.cleaner.core.util.isTablet
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.tone.data.ToneAudioException
import water.eject.speaker.cleaner.features.tone.data.ToneAudioService
import water.eject.speaker.cleaner.features.tone.data.ToneAudioServiceImpl.Companion.MAX_FREQUENCY
import water.eject.speaker.cleaner.features.tone.data.ToneAudioServiceImpl.Companion.MIN_FREQUENCY

@HiltViewModel
class ToneViewModel @Inject constructor(
    private val audioService: ToneAudioService,
    private val repository: WaterEjectRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * The hint shows only if it has been dismissed fewer than 3 times in total and not yet in this
     * session: a count of 2 shows it, and a count of 3 hides it for good.
     */
    private val _state = MutableStateFlow(
        ToneState(
            showHint = repository.getToneHintDismissCount() < 3 && !repository.isToneHintDismissedInSession(),
            isTablet = context.isTablet(),
        )
    )
    val state: StateFlow<ToneState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an error emitted while nothing collects is simply lost.
     */
    private val _effect = MutableSharedFlow<ToneEffect>()
    val effect: SharedFlow<ToneEffect> = _effect.asSharedFlow()

    fun onEvent(event: ToneEvent) {
        when (event) {
            is ToneEvent.FrequencyChanged -> handleFrequencyChanged(event.newFrequency)
            is ToneEvent.PlayPauseClicked -> handlePlayPauseClicked()
            is ToneEvent.HintDismissed -> handleHintDismissed()
            is ToneEvent.StopPlayback -> handleStopPlayback()
        }
    }

    private fun handleFrequencyChanged(newFrequency: Float) {

        // An out-of-range value is pinned to the nearest bound, so a drag past the top stays at
        // MAX_FREQUENCY.
        val clamped = newFrequency.coerceIn(MIN_FREQUENCY, MAX_FREQUENCY)

        _state.update { it.copy(frequency = clamped) }

        // When stopped, the new frequency is only stored, and the next startTone picks it up.
        if (_state.value.isPlaying) {
            audioService.updateFrequency(clamped)
        }
    }

    private fun handlePlayPauseClicked() {
        viewModelScope.launch {
            try {
                // isPlaying changes only after the service call returns, so a failed start leaves
                // it false.
                if (_state.value.isPlaying) {
                    audioService.stopTone()
                    _state.update { it.copy(isPlaying = false, errorMessage = null) }
                } else {
                    val freq = _state.value.frequency
                    audioService.startTone(freq)
                    _state.update { it.copy(isPlaying = true, errorMessage = null) }
                }
            } catch (e: ToneAudioException) {
                // Any failure, even while stopping, leaves the state as not playing.
                _state.update { it.copy(isPlaying = false, errorMessage = e.message) }
                _effect.emit(ToneEffect.ShowError(e.message ?: "Failed to play tone"))
            }
        }
    }

    private fun handleHintDismissed() {
        _state.update { it.copy(showHint = false) }
        repository.setToneHintDismissedInSession(true)
        // The count grows on every dismissal and drives the limit of 3 in the initial state.
        repository.setToneHintDismissCount(repository.getToneHintDismissCount() + 1)
    }

    /**
     * Unlike the toggle, this runs without a coroutine and does nothing when already stopped.
     */
    private fun handleStopPlayback() {
        if (_state.value.isPlaying) {
            audioService.stopTone()
            _state.update { it.copy(isPlaying = false, errorMessage = null) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stop the tone when the view model goes away.
        audioService.stopTone()
    }
}
