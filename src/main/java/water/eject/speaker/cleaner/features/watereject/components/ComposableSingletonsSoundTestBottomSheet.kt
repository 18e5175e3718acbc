package water.eject.speaker.cleaner.features.watereject.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsSoundTestBottomSheetKt {

  internal val lambda_2: @Composable () -> Unit

  init {
    // The state is remembered inside the lambda, where a composition exists, and the empty first
    // argument makes that callback do nothing.
    lambda_2 = { SoundTestBottomSheet({}, rememberModalBottomSheetState()) }
  }
}
