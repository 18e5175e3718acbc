/*
 * Plays an ejection tone and tracks it. Construction reads the stored length, then picks and
 * prepares the matching sound. The prepared callback starts playback and a polling loop that
 * copies the player's progress into state. The completion callback runs onFinished, which stops,
 * pins progress at 100, marks the speaker done and emits completed for the route. stop() is the
 * single teardown path, shared by the route's exits, completion and onCleared.
 */
package water.eject.speaker.cleaner.features.watereject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.util.AudioPlayer
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.watereject.model.SummaryItemState

data class WaterEjectingState(
    val durationSeconds: Int = 15,
    val progress: Int = 0,
    val speaker: SummaryItemState = SummaryItemState(),
)

/**
 * Plays the ejection tone of the length chosen on the cleaner screen, as soon as it is created,
 * and reports its progress until the tone ends.
 */
@HiltViewModel
class WaterEjectingViewModel @Inject constructor(
    private val audioPlayer: AudioPlayer,
    private val repository: WaterEjectRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(WaterEjectingState(durationSeconds = repository.ejectDurationSeconds))
    val state: StateFlow<WaterEjectingState> = _state.asStateFlow()

    /**
     * Emits once, when the tone has played to its end.
     */
    private val _completed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val completed: SharedFlow<Unit> = _completed.asSharedFlow()

    private var playing = false
    private var progressJob: Job? = null

    init {
        // Only 30 and 60 have their own sounds. Any other stored length, 15 included, plays
        // water_eject_15.
        val sound = when (_state.value.durationSeconds) {
            30 -> R.raw.water_eject_30
            60 -> R.raw.water_eject_60
            else -> R.raw.water_eject_15
        }
        audioPlayer.init(sound)
            .setOnCompletionListener { onFinished() }
            .setOnPreparedListener {
                audioPlayer.start()
                playing = true
                _state.update { it.copy(speaker = SummaryItemState(visible = true)) }
                progressJob = viewModelScope.launch {
                    // Polls every 250 ms, so a 60-second tone gives about 240 updates. The loop
                    // ends when stop cancels progressJob or when viewModelScope is cancelled.
                    while (isActive) {
                        _state.update { it.copy(progress = audioPlayer.currentProgressInPercents) }
                        delay(250)
                    }
                }
            }
    }

    private fun onFinished() {
        // Stopping first cancels the polling job, so a late poll cannot overwrite the 100 set on
        // the next line.
        stop()
        _state.update { it.copy(progress = 100, speaker = SummaryItemState(visible = true, doneVisible = true)) }
        // tryEmit never suspends. The buffer of one lets it pass the event to a collector that is
        // still busy with an earlier one.
        _completed.tryEmit(Unit)
    }

    /**
     * Stops the tone; does nothing once it has stopped.
     */
    fun stop() {
        if (!playing) return
        playing = false
        progressJob?.cancel()
        audioPlayer.stop().reset()
    }

    override fun onCleared() {
        super.onCleared()
        stop()
    }
}
