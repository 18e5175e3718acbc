/*
 * Drives the decibel camera screen inside a small navigation graph, with a shadowed recorder fed
 * by the Microphone helper so the test can set amplitudes. The test opens the camera route on top
 * of a text-only sound meter destination and waits for the readings two amplitudes produce. It
 * then captures, checks the captured bitmap and presses Home to return. The meter is created for
 * each test and stopped after each one.
 */
package water.eject.speaker.cleaner.features.decibelcamera

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import water.eject.speaker.cleaner.core.navigation.DecibelCameraRoute as DecibelCameraDestination
import water.eject.speaker.cleaner.core.navigation.MainScreenScreenshotPreview
import water.eject.speaker.cleaner.core.navigation.ScreenshotPreviewRoute as ScreenshotPreviewDestination
import water.eject.speaker.cleaner.core.navigation.SoundMeterRoute as SoundMeterDestination
import water.eject.speaker.cleaner.core.util.DefaultDecibelMeter
import water.eject.speaker.cleaner.testing.AmplitudeMediaRecorder
import water.eject.speaker.cleaner.testing.Microphone

/**
 * Robolectric has no camera, so this is also the no-camera case: the screen opens, shows the
 * readings on black and captures them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AmplitudeMediaRecorder::class])
class DecibelCameraTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val meter = DefaultDecibelMeter(context)

    @Before
    fun grantAndFeed() {
        // Permissions are granted and the tone is started before each test composes anything.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Microphone.playTone(990.53)
    }

    @After
    fun stopMeter() = meter.stop()

    private fun waitForText(text: String) {
        // Polls for up to 5 seconds, sleeping 20 ms and then running queued main-looper work each
        // round so updates are applied between checks. On timeout, check throws with "no <text>".
        val deadline = System.currentTimeMillis() + 5_000
        while (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no $text" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Robolectric renders no frames by itself: draw the window once, as the device would. */
    private fun drawFrame() = compose.runOnUiThread {
        val window = compose.activity.window.decorView
        window.draw(android.graphics.Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun showsTheReadingsCapturesThemAndHomeReturnsToTheSoundMeter() {
        compose.setContent {
            val navController = rememberNavController()
            // Starting at the sound meter and navigating to the camera from LaunchedEffect puts a
            // sound meter entry below the camera. Home is checked to land there.
            NavHost(navController, startDestination = SoundMeterDestination) {
                // The plain text lets the test tell when Home has reached this destination.
                composable<SoundMeterDestination> { Text("sound meter") }
                composable<DecibelCameraDestination> {
                    // Capture stores the bitmap in ScreenshotHolder before opening the preview.
                    DecibelCameraRoute(
                        onCapture = {
                            ScreenshotHolder.setCurrentScreenshot(it)
                            navController.navigate(ScreenshotPreviewDestination)
                        },
                        decibelMeter = meter,
                    )
                }
                composable<ScreenshotPreviewDestination> { MainScreenScreenshotPreview(navController)(this, it) }
            }
            LaunchedEffect(Unit) { navController.navigate(DecibelCameraDestination) }
        }

        // Each amplitude is held until its expected reading appears on screen, first 48 and then
        // 64.
        Microphone.amplitude = 1_000
        waitForText("48")
        Microphone.amplitude = 10_000
        waitForText("64")
        compose.onNodeWithText("MIN:").assertExists()

        drawFrame()
        compose.onNodeWithText("Capture").performClick()
        compose.waitForIdle()

        val shot: Bitmap = ScreenshotHolder.currentScreenshot!!
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // A pixel counts as light when both its red and blue channels exceed 0xD0. Needing more
        // than width × 40 such pixels is the same as needing more than forty full rows of them.
        val light = pixels.count { android.graphics.Color.red(it) > 0xD0 && android.graphics.Color.blue(it) > 0xD0 }
        assertTrue("the overlay's light card is in the capture", light > shot.width * 40)
        // The top-left pixel is pure black, since this test runs with no camera image behind the
        // overlay.
        assertEquals(android.graphics.Color.BLACK, shot.getPixel(0, 0))
        // After the capture, a node described as Capture must still exist.
        compose.onNodeWithContentDescription("Capture").assertExists()

        compose.onNodeWithText("Home").performClick()
        compose.waitForIdle()

        compose.onNodeWithText("sound meter").assertExists()
        // Home returns to the sound meter text, and ScreenshotHolder no longer holds the bitmap.
        assertNull(ScreenshotHolder.currentScreenshot)
    }
}
