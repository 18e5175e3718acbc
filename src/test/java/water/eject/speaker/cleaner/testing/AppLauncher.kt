/*
 * Drives the app through its real start path for tests: launch runs SplashActivity, moves
 * Robolectric's main looper past the splash timer, reads the intent the splash started and
 * launches MainActivityCompose with that intent. The preference helpers must run before launch so
 * that the activities read their values. openSettingsUnpurchased chains these helpers with the
 * node helpers to reach settings, and saveScreen copies a window's pixels to a PNG file.
 */
package water.eject.speaker.cleaner.testing

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import water.eject.speaker.cleaner.app.MainActivityCompose
import water.eject.speaker.cleaner.data.repository.DefaultWaterEjectRepository
import water.eject.speaker.cleaner.features.splash.SplashActivity

/**
 * Starts the app as the launcher would: SplashActivity, its 2 s timer, then the MainActivityCompose
 * it starts, with the extras it gave.
 */
object AppLauncher {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * commit writes synchronously, so the flag is already stored when launch starts the splash.
     */
    fun markOnboardingSeen() =
        context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("onboardingIsPresent", true).commit()

    /** A purchase as the billing service would record it; only a test's own call stores one. */
    fun storePurchase() = appPreferences()
        .edit().putBoolean(DefaultWaterEjectRepository.KEY_PURCHASED, true).commit()

    fun launch(): ActivityScenario<MainActivityCompose> {
        ActivityScenario.launch(SplashActivity::class.java)
        // Idling 2 100 ms runs the splash's 2 s delay with 100 ms to spare, so its startActivity
        // has happened before the next step.
        ShadowLooper.idleMainLooper(2_100, TimeUnit.MILLISECONDS)
        // Robolectric records startActivity calls on the application instead of running them, so
        // the intent is taken from there and launched explicitly.
        val next = shadowOf(context as android.app.Application).nextStartedActivity
        check(next.component?.className == MainActivityCompose::class.java.name) { "splash started $next" }
        return ActivityScenario.launch(next)
    }

    /** Saves what the window shows as target/screens/[name].png, for a person to look at. */
    fun saveScreen(activity: Activity, name: String) {
        val window = activity.window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        // -1 is not a PixelCopy result code, so the check below fails if the callback never ran.
        var result = -1
        PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        // The callback is posted to the main looper's handler, so idling the looper is what sets
        // result before the check.
        shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "PixelCopy result $result" }
        val out = File("target/screens/$name.png")
        // The path is relative to the working directory of the test run, and mkdirs creates
        // target/screens on first use.
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Starts an unpurchased app past onboarding, closes the premium offer and opens settings. */
fun ComposeTestRule.openSettingsUnpurchased(): ActivityScenario<MainActivityCompose> {
    AppLauncher.markOnboardingSeen()
    val scenario = AppLauncher.launch()
    // The premium offer must be closed first, and the "Water eject" title confirms that the main
    // screen is showing before the left button is clicked.
    clickTopBarButton(right = true)
    onNodeWithText("Water eject").assertExists()
    clickTopBarButton(right = false)
    onNodeWithText("Settings").assertExists()
    return scenario
}
