package water.eject.speaker.cleaner.features.support

import androidx.compose.ui.tooling.preview.Preview

/**
 * The app's preview setup: a screen on the theme's white background.
 */
@Preview(showBackground = true, apiLevel = 35)
annotation class WaterEjectPreview
