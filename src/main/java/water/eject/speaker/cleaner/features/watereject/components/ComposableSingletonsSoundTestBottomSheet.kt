/*
 * Keeps one composable lambda, assigned once at initialization, that renders SoundTestBottomSheet
 * with a no-op callback.
 */
package water.eject.speaker.cleaner.features.watereject.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsSoundTestBottomSheet {

  internal val previewContent: @Composable () -> Unit

  init {
    // The sheet state is created inside the lambda because remember calls work only during
    // composition.
    previewContent = { SoundTestBottomSheet({}, rememberModalBottomSheetState()) }
  }
}
