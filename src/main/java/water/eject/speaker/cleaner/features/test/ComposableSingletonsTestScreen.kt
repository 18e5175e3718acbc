package water.eject.speaker.cleaner.features.test

import androidx.compose.runtime.Composable

object ComposableSingletonsTestScreen {
    /**
     * Stored once in an object, so every read returns the same lambda instance.
     */
    internal var previewContent: @Composable () -> Unit = {
        Content()
    }

    /**
     * Fixed sample content that previewContent renders.
     */
    // Test screen with testing active and an event handler that ignores every event.
    @Composable
    fun Content() {
        TestScreen(TestState(isTestingActive = true), {})
    }
}
