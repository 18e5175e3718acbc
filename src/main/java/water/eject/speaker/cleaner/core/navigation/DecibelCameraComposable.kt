/*
 * Maps the decibel camera screen's callbacks to navigation. Back pops the current entry. A
 * captured bitmap is stored in ScreenshotHolder, and then the screenshot preview route is pushed.
 */
package water.eject.speaker.cleaner.core.navigation

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import water.eject.speaker.cleaner.features.decibelcamera.DecibelCameraRoute
import water.eject.speaker.cleaner.features.decibelcamera.ScreenshotHolder

@Composable
context(navController: NavHostController)
operator fun DecibelCameraComposable.invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The preview route carries no arguments, so the bitmap reaches it only through
    // ScreenshotHolder, which is written before navigate is called.
    DecibelCameraRoute(
        onBack = {
            navController.popBackStack()
        },
        onCapture = { screenshot: Bitmap ->
            // Store the screenshot in the holder
            ScreenshotHolder.setCurrentScreenshot(screenshot)
            // Navigate to preview screen
            navController.navigate(ScreenshotPreviewRoute)
        }
    )
}

/**
 * Receiver of the decibel camera's navigation entry.
 */
object DecibelCameraComposable
