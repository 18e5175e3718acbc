/*
 * Shows the bitmap left in ScreenshotHolder, or navigates to the sound meter at once when there is
 * none. Back pops one entry; Home returns to the existing sound meter entry and then empties the
 * holder. The screenshot is read from the holder at composition, not passed as a route argument,
 * so whatever it holds when this destination composes decides which branch runs.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import water.eject.speaker.cleaner.features.decibelcamera.ScreenshotHolder
import water.eject.speaker.cleaner.features.decibelcamera.ScreenshotPreviewRoute

class MainScreenScreenshotPreview (private val navController: NavHostController){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Read during composition. When it is null, the else branch below leaves this screen
        // instead of showing an empty preview.
        val currentScreenshot = ScreenshotHolder.currentScreenshot
        // The holder's value is first copied to a local val, so the null check smart-casts it to a
        // non-null bitmap for the preview.
        if (currentScreenshot != null) {
            // The explicit type makes this a () -> Unit; without it, popBackStack's Boolean result
            // would make the lambda return Boolean.
            val onBackClick: () -> Unit = remember(navController) {
                {
                    navController.popBackStack()
                }
            }
            val onHomeClick = remember(navController) {
                {
                    navController.navigate(SoundMeterRoute) {
                        // Non-inclusive: entries above the existing sound meter entry are popped,
                        // and that entry itself stays on the stack.
                        popUpTo(SoundMeterRoute) { inclusive = false }
                    }
                    // Cleared after navigating, so returning here finds no screenshot and exits
                    // through the else branch.
                    ScreenshotHolder.currentScreenshot = null
                }
            }
            ScreenshotPreviewRoute(
                imageBitmap = currentScreenshot,
                onBackClick = onBackClick,
                onHomeClick = onHomeClick
            )
        } else {
            // No screenshot to preview: leave this screen
            LaunchedEffect(Unit) {
                // LaunchedEffect keyed on Unit navigates once for this visit instead of on every
                // recomposition.
                navController.navigate(SoundMeterRoute) {
                    // Popping up to 0 inclusively empties the whole back stack, so Back cannot
                    // land on this preview again.
                    popUpTo(0) { inclusive = true }
                }
            }
        }

    }
}
