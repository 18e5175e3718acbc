package water.eject.speaker.cleaner.features.test

import androidx.compose.runtime.Composable

object ComposableSingletonsTestScreenKt {
    /**
     * Stored once in an object, so every read returns the same lambda instance.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        ComposableSingletonsTestScreenKt1.Content()
    }
}
