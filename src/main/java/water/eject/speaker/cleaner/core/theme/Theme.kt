/*
 * Wraps content in a Material 3 theme with a fixed light colour scheme and the shared typography,
 * and after each successful composition sets up the hosting Activity window for edge-to-edge
 * drawing with transparent system bars.
 */
package water.eject.speaker.cleaner.core.theme

import android.app.Activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

private val LightColorScheme = lightColorScheme(
    primary = grayLight,
    onPrimary = white,
    secondary = BlackLight,
    onSecondary = white,
    tertiary = BlackLight,
    onTertiary = white,
    background = white,
    onBackground = BlackLight,
    surface = white,
    onSurface = BlackLight,
)

@Composable
fun WaterEjectTheme(
    darkTheme: Boolean = false,
    hideSystemBars: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The scheme is always the light one; darkTheme only controls the appearance of the bar icons
    // below.
    val colorScheme = LightColorScheme

    val view = LocalView.current
    // Skipped when rendering in edit mode, such as previews, so no window is touched.
    if (!view.isInEditMode) {
        SideEffect {
            // Assumes the view's context is an Activity; any other context makes this cast throw.
            val window = (view.context as Activity).window
            window.run {
                statusBarColor = 0
                navigationBarColor = 0

                // Lets content draw behind the now transparent bars instead of being inset from
                // them.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                val windowsController = WindowCompat.getInsetsController(this, view)
                windowsController.isAppearanceLightStatusBars = !darkTheme
                windowsController.isAppearanceLightNavigationBars = !darkTheme

                if (hideSystemBars) {
                    windowsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content,
    )
}
