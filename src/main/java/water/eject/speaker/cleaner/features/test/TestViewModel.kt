/*
 * Holds the speaker-test screen state and turns UI events into StereoAudioService calls. onEvent
 * routes each TestEvent to a handler, which reads the current state, calls the service and then
 * copies the new flags into the flow. Speaker toggles and force stop do nothing unless a test is
 * active. Every stop resets both speakers to on and bass to off. The service is released when the
 * view model is cleared.
 */
package water.eject.speaker.cleaner.features.test

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import water.eject.speaker.cleaner.core.util.isTablet
import water.eject.speaker.cleaner.features.test.data.StereoAudioService

@HiltViewModel
class TestViewModel @Inject constructor(
    private val stereoAudioService: StereoAudioService,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * isTablet is computed once, here, from the application context, and no handler changes it
     * afterwards.
     */
    private val _state = MutableStateFlow(
        TestState(
            isTablet = context.isTablet()
        )
    )
    val state: StateFlow<TestState> = _state.asStateFlow()

    fun onEvent(event: TestEvent) = when (event) {
        is TestEvent.StartStopClicked -> handleStartStopClicked()
        is TestEvent.TopSpeakerClicked -> handleTopSpeakerClicked()
        is TestEvent.BottomSpeakerClicked -> handleBottomSpeakerClicked()
        is TestEvent.BassModeChanged -> handleBassModeChanged(event.enabled)
        is TestEvent.ForceStop -> handleForceStop()
    }

    private fun handleStartStopClicked() {
        val current = _state.value
        // Start and stop share one button. Starting leaves isBassMode unchanged, so a bass choice
        // made while idle stays in the state.
        if (current.isTestingActive) {
            stereoAudioService.stopTesting()
            _state.update {
                it.copy(
                    isTestingActive = false,
                    isTopSpeakerActive = true,
                    isBottomSpeakerActive = true,
                    isBassMode = false
                )
            }
        } else {
            stereoAudioService.startTesting()
            _state.update {
                it.copy(
                    isTestingActive = true,
                    isTopSpeakerActive = true,
                    isBottomSpeakerActive = true
                )
            }
        }
    }

    private fun handleTopSpeakerClicked() {
        val current = _state.value
        // Clicks while idle return early, so the service is never toggled outside a test.
        if (!current.isTestingActive) return

        // For example, if the top speaker is on, newValue is false: the service disables it and
        // the state follows.
        val newValue = !current.isTopSpeakerActive
        stereoAudioService.setTopSpeakerEnabled(newValue)
        _state.update { it.copy(isTopSpeakerActive = newValue) }
    }

    private fun handleBottomSpeakerClicked() {
        val current = _state.value
        if (!current.isTestingActive) return

        val newValue = !current.isBottomSpeakerActive
        stereoAudioService.setBottomSpeakerEnabled(newValue)
        _state.update { it.copy(isBottomSpeakerActive = newValue) }
    }

    private fun handleForceStop() {
        val current = _state.value
        // An idle force stop makes no service call and leaves the state untouched.
        if (!current.isTestingActive) return

        stereoAudioService.stopTesting()
        _state.update {
            it.copy(
                isTestingActive = false,
                isTopSpeakerActive = true,
                isBottomSpeakerActive = true,
                isBassMode = false
            )
        }
    }

    /**
     * This is not gated on isTestingActive, so the service receives the bass setting even while
     * idle.
     */
    private fun handleBassModeChanged(enabled: Boolean) {
        stereoAudioService.setBassMode(enabled)
        _state.update { it.copy(isBassMode = enabled) }
    }

    /**
     * release runs only once the view model is being destroyed, after which the service is not
     * used again here.
     */
    override fun onCleared() {
        super.onCleared()
        stereoAudioService.release()
    }
}
