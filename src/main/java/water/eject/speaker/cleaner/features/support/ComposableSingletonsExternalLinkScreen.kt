/*
 * Keeps one composable lambda, built once with the object, that draws ExternalLinkScreenContent.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

public object ComposableSingletonsExternalLinkScreen {
    internal val previewContent: @Composable () -> Unit = {
        ExternalLinkScreenContent()
    }
}
