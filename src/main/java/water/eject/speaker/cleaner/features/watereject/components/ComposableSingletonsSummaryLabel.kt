/*
 * Keeps one composable lambda, assigned once at initialization, that renders SummaryLabel with a
 * plain Modifier, a drawable icon and fixed text.
 */
package water.eject.speaker.cleaner.features.watereject.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import water.eject.speaker.cleaner.R

internal object ComposableSingletonsSummaryLabel {

  internal val previewContent: @Composable () -> Unit

  init {
    previewContent = { SummaryLabel(Modifier, R.drawable.ic_mob_bottom, "Bottom Speaker") }
  }
}
