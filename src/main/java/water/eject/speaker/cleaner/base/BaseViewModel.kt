/*
 * Gives view models a one-way navigation channel: a subclass calls navigate, and the UI collects
 * navigationAction and performs the directions.
 */
package water.eject.speaker.cleaner.base

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseViewModel : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until current collectors receive the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val _navigationAction = MutableSharedFlow<NavDirections>()
    val navigationAction: SharedFlow<NavDirections> = _navigationAction.asSharedFlow()

    suspend fun navigate(navDirections: NavDirections) {
        _navigationAction.emit(navDirections)
    }
}
