package water.eject.speaker.cleaner.core.theme

import androidx.compose.ui.graphics.Color

/**
 * Same name as the theme composable; holds the app's named colours that are not in the material
 * colour scheme.
 */
object WaterEjectTheme {
    val colorScheme = ColorScheme()

    class ColorScheme(val title: Color = colorBlackPure)
}
