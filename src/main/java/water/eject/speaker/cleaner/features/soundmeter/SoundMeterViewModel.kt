/*
 * Merges the DecibelMeter readings and a recording flag into one SoundMeterState for the UI, and
 * puts starting the meter and camera navigation behind a shared usage count for non-purchased
 * users. Starting a recording checks the count first, then the microphone permission, and only
 * then starts the meter. Stopping, from the button or onDispose, stops the meter, clears the flag
 * and signals the UI. One-off events go through shared flows with no replay, so a value emitted
 * while nothing collects is lost.
 */
package water.eject.speaker.cleaner.features.soundmeter

import android.Manifest
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.base.BaseViewModel
import water.eject.speaker.cleaner.core.util.DecibelMeter
import water.eject.speaker.cleaner.core.util.PermissionsChecker
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository

@HiltViewModel
class SoundMeterViewModel @Inject constructor(
    private val permissionsChecker: PermissionsChecker,
    private val repository: WaterEjectRepository,
    private val decibelMeter: DecibelMeter
) : BaseViewModel() {

    private val _onStopDecibelMeter = MutableSharedFlow<Unit>()
    val onStopDecibelMeter: SharedFlow<Unit> = _onStopDecibelMeter.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<Int>()
    val errorMessage: SharedFlow<Int> = _errorMessage.asSharedFlow()

    private val _showPremium = MutableSharedFlow<Unit>()
    val showPremium: SharedFlow<Unit> = _showPremium.asSharedFlow()

    /**
     * The outer combine merges this flag into state, so the UI's recording flag follows start and
     * stop on its own and not the readings.
     */
    private val isRecording = MutableStateFlow(false)

    /**
     * The meter's readings, which its own loop refreshes every 100 ms while it records.
     */
    val state: StateFlow<SoundMeterState> = combine(
        combine(
            decibelMeter.decibelCurrent,
            decibelMeter.hzCurrent,
            decibelMeter.decibelAvg,
            decibelMeter.decibelMin,
            decibelMeter.decibelMax,
        ) { current, hz, avg, min, max ->
            SoundMeterState(hzCurrent = hz.toInt(), decibelCurrent = current.toInt(), decibelAvg = avg, decibelMax = max, decibelMin = min)
        },
        isRecording,
    ) { readings, recording -> readings.copy(isRecording = recording) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SoundMeterState())

    /**
     * Any status other than START stops the meter.
     */
    fun onRecordButtonClicked(status: RecordButton.Status) {
        when (status) {
            RecordButton.Status.START -> {
                viewModelScope.launch {
                    // The count is taken before the permission check, so an attempt that fails on
                    // a missing permission still uses up one count.
                    if (verifySoundMeterTestCount()) {
                        verifyPermissions()
                    }
                }
            }
            else -> stopRecording()
        }
    }

    fun onCameraButtonClicked(onNavigate: () -> Unit) {
        viewModelScope.launch {
            // Camera navigation draws on the same counter as recording, so each opening also
            // counts as one use.
            if (verifySoundMeterTestCount()) {
                onNavigate()
            }
        }
    }

    fun onDispose() {
        stopRecording()
    }

    private fun stopRecording() {
        decibelMeter.stop()
        // The flag is cleared right after stopping the meter, even if no recording was running.
        isRecording.value = false

        viewModelScope.launch {
            _onStopDecibelMeter.emit(Unit)
        }
    }

    private fun verifyPermissions() {
        val permissions = Manifest.permission.RECORD_AUDIO

        if (permissionsChecker.isPermissionGranted(permissions)) {
            decibelMeter.start()
            // The flag is set only after start() has been called, never when the permission is
            // missing.
            isRecording.value = true
        } else {
            viewModelScope.launch {
                _errorMessage.emit(R.string.allow_mic_permissions)
            }
        }
    }

    // Non-purchased users get three uses; after that the premium screen is requested instead.
    private suspend fun verifySoundMeterTestCount(): Boolean {
        // Purchased users return early, so their counter never goes up.
        if (repository.isPurchased()) return true

        // Example: with a stored 3, count becomes 4, is saved, and 4 > 3 asks for premium and
        // returns false; the count is saved even when refused, so it keeps growing.
        val count = repository.soundMeterTestCount + 1
        repository.soundMeterTestCount = count
        if (count > 3) {
            _showPremium.emit(Unit)
            return false
        }

        return true
    }
}
