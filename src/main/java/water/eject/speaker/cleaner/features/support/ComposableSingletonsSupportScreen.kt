/*
 * Keeps one composable lambda, built once with the object, that draws SupportScreenContent.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable

public object ComposableSingletonsSupportScreen {
    internal val previewContent: @Composable () -> Unit = {
        SupportScreenContent()
    }
}
