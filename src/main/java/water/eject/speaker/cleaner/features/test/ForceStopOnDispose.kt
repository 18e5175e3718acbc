/*
 * Cleanup that TestRoute's DisposableEffect returns. When the effect leaves composition or its key
 * changes, it force-stops any running test and detaches the lifecycle observer.
 */
package water.eject.speaker.cleaner.features.test

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ForceStopOnDispose(
    private val viewModel: TestViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onEvent(TestEvent.ForceStop)
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
