/*
 * Keeps the latest capture in memory for the preview screen to read.
 */
package water.eject.speaker.cleaner.features.decibelcamera

import android.graphics.Bitmap

/**
 * Hands the decibel camera's capture to the preview screen, whose route has no arguments.
 */
object ScreenshotHolder {
    var currentScreenshot: Bitmap? = null
        /**
         * The JVM name keeps this setter from clashing with setCurrentScreenshot.
         */
        @JvmName("assignCurrentScreenshot") set

    fun setCurrentScreenshot(bitmap: Bitmap) {
        currentScreenshot = bitmap
    }
}
