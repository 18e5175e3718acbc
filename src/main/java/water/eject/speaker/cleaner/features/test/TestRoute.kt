/*
 * Entry point for the test screen that wires TestViewModel to TestScreen. State flows from the
 * view model's state into TestScreen, and TestScreen's events go back through onEvent. It also
 * halts any running test when the screen stops being in the foreground or leaves composition.
 */
package water.eject.speaker.cleaner.features.test

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable fun TestRoute(onNavigateToSettings : () -> Unit = {}, viewModel : TestViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer through
    // ForceStopOnDispose before a new one is registered.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                    viewModel.onEvent(TestEvent.ForceStop)
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        ForceStopOnDispose(
            viewModel = viewModel, lifecycleOwner = lifecycleOwner, observer = observer
        )
    }
    TestScreen(
        state = state, onEvent = viewModel::onEvent, onNavigateToSettings = onNavigateToSettings
    )
}
