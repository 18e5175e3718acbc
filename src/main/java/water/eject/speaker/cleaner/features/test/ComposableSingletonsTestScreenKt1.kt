package water.eject.speaker.cleaner.features.test

import androidx.compose.runtime.Composable

/**
 * Fixed sample content that the lambda in ComposableSingletonsTestScreenKt renders.
 */
internal object ComposableSingletonsTestScreenKt1 {
    // Test screen with testing active and an event handler that ignores every event.
    @Composable
    fun Content() {
        TestScreen(TestState(isTestingActive = true), {})
    }
}
