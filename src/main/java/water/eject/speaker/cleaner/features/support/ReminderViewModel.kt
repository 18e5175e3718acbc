package water.eject.speaker.cleaner.features.support

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.support.data.ReminderService

/**
 * ViewModel for Reminder feature screen
 * Handles ReminderEvent -> updates ReminderState -> emits ReminderEffect
 */
@HiltViewModel
class ReminderViewModel @Inject constructor(
    private val repository: WaterEjectRepository,
    private val reminderService: ReminderService
) : ViewModel() {

    /**
     * Read once when the ViewModel is created; afterwards hasPermission changes through
     * PermissionResult, and canScheduleExactAlarms is read again on each ToggleReminder(true).
     */
    private val _state = MutableStateFlow(
        ReminderState(
            isEnabled = repository.reminderIsOn,
            intervalMonths = repository.reminderIntervalMonths,
            hasPermission = reminderService.hasNotificationPermission(),
            canScheduleExactAlarms = reminderService.canScheduleExactAlarms()
        )
    )
    val state: StateFlow<ReminderState> = _state.asStateFlow()

    private val _effect = MutableSharedFlow<ReminderEffect>()
    val effect: SharedFlow<ReminderEffect> = _effect.asSharedFlow()

    /**
     * Runs before any event is handled, so the channel exists before scheduleReminder is first
     * called.
     */
    init {
        // Create notification channel on init
        reminderService.createNotificationChannel()
    }

    /**
     * Handle user events
     */
    fun onEvent(event: ReminderEvent) {
        when (event) {
            is ReminderEvent.ToggleReminder -> handleToggleReminder(event.enabled)
            is ReminderEvent.IntervalChanged -> handleIntervalChanged(event.months)
            is ReminderEvent.PermissionResult -> handlePermissionResult(event.granted)
        }
    }

    private fun handleToggleReminder(enabled: Boolean) {
        // Disabling needs no permission checks and always goes through.
        if (enabled) {
            // Ensure notifications are allowed before enabling
            if (!_state.value.hasPermission) {
                // The effect flow has no replay or buffer, so this effect is dropped if nothing is
                // collecting; returning here leaves isEnabled false and nothing stored.
                viewModelScope.launch { _effect.emit(ReminderEffect.RequestPermission) }
                return
            }
            // Check if exact alarm permission is granted; read again, as it is granted in settings
            _state.update { it.copy(canScheduleExactAlarms = reminderService.canScheduleExactAlarms()) }
            if (!_state.value.canScheduleExactAlarms) {
                // Same early return: the toggle stays off until a later ToggleReminder passes both
                // checks.
                viewModelScope.launch { _effect.emit(ReminderEffect.RequestExactAlarmPermission) }
                return
            }
            enableReminder()
        } else {
            disableReminder()
        }
    }

    private fun enableReminder() {
        Log.d(TAG, "===== ENABLING REMINDERS =====")
        Log.d(TAG, "Interval months: ${_state.value.intervalMonths}")
        Log.d(TAG, "Has notification permission: ${_state.value.hasPermission}")
        Log.d(TAG, "Can schedule exact alarms: ${_state.value.canScheduleExactAlarms}")
        
        // Update state immediately
        _state.update { it.copy(isEnabled = true) }
        
        // Save to repository
        repository.reminderIsOn = true
        
        // Schedule reminder
        Log.d(TAG, "Calling reminderService.scheduleReminder...")
        // Reads the interval from state, so a value set by IntervalChanged while reminders were
        // off is used here.
        reminderService.scheduleReminder(_state.value.intervalMonths)
        
        Log.d(TAG, "Reminders enabled successfully")
    }

    private fun disableReminder() {
        // Update state
        _state.update { it.copy(isEnabled = false) }
        
        // Save to repository
        repository.reminderIsOn = false
        
        // Cancel reminder
        reminderService.cancelReminder()
    }

    /**
     * While reminders are off the new interval is only stored; it gets scheduled on the next
     * enable.
     */
    private fun handleIntervalChanged(months: Int) {
        // Update state
        _state.update { it.copy(intervalMonths = months) }
        
        // Save to repository
        repository.reminderIntervalMonths = months
        
        // If reminder is on, reschedule with new interval
        if (_state.value.isEnabled) {
            reminderService.cancelReminder()
            reminderService.scheduleReminder(months)
        }
    }

    private fun handlePermissionResult(granted: Boolean) {
        // Update permission state
        _state.update { it.copy(hasPermission = granted) }
        
        if (granted) {
            // Permission granted - enable reminder
            enableReminder()
        } else {
            // Permission denied - ensure toggle is off
            _state.update { it.copy(isEnabled = false) }
            repository.reminderIsOn = false
            
            // emit suspends, so it runs in viewModelScope; the toggle state is already reset
            // before the toast is sent.
            viewModelScope.launch {
                _effect.emit(ReminderEffect.ShowToast("Notification permission is required"))
            }
        }
    }

    companion object {
        private const val TAG = "ReminderViewModel"
    }
}
