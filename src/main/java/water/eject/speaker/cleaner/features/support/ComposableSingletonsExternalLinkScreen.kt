package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

public object ComposableSingletonsExternalLinkScreenKt {
    /**
     * Built once when the object is first accessed, then the same lambda is reused.
     */
    internal val lambda1: @Composable () -> Unit = {
        ExternalLinkScreenContent()
    }
}
