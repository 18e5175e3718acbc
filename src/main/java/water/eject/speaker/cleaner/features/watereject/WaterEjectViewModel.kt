/*
 * Keeps the cleaner screen's state: the selected ejection length, whether a purchase is stored and
 * whether the device is a tablet. The selection starts from the length the repository last held
 * and changes through onTypeSelected. onClean writes the chosen length back to the repository.
 */
package water.eject.speaker.cleaner.features.watereject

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
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.watereject.model.EjectType

data class WaterEjectState(
    val selectedType: EjectType = EjectType.SECONDS_15,
    val isPurchased: Boolean = false,
    val isTablet: Boolean = false,
)

/**
 * Holds the chosen ejection length. The ejecting screen has no route arguments, so the length it
 * plays is handed over through the repository when a cleaning starts.
 */
@HiltViewModel
class WaterEjectViewModel @Inject constructor(
    private val repository: WaterEjectRepository,
    @param:ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Looks up the entry whose durationSeconds equals the stored length and falls back to
     * SECONDS_15 when none matches. The purchase and tablet flags are also read once here and are
     * not refreshed later.
     */
    private val _state = MutableStateFlow(
        WaterEjectState(
            selectedType = EjectType.entries.firstOrNull { it.durationSeconds == repository.ejectDurationSeconds }
                ?: EjectType.SECONDS_15,
            isPurchased = repository.isPurchased(),
            isTablet = context.isTablet(),
        )
    )
    val state: StateFlow<WaterEjectState> = _state.asStateFlow()

    fun onTypeSelected(type: EjectType) {
        _state.update { it.copy(selectedType = type) }
    }

    /**
     * Must run before the ejecting screen opens, because that screen's model reads the length only
     * when it is built. With no argument it stores the current selection.
     */
    fun onClean(durationSeconds: Int = _state.value.selectedType.durationSeconds) {
        repository.ejectDurationSeconds = durationSeconds
    }
}
