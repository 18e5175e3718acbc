package water.eject.speaker.cleaner.features.test.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview content for the play button.
 */
internal val playButtonPreviewContent: @Composable () -> Unit = {
	PlayButton(
		modifier = Modifier,
		"Play",
		"BOTTOM SPEAKER",
	)
}
