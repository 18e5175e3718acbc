/*
 * Gives a 30 ms vibration at default amplitude, using VibrationEffect on API 26 and later and the
 * older duration call below that. It returns early when there is no vibrator service or no
 * vibrator hardware.
 */
package water.eject.speaker.cleaner.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * A short haptic tick for a tap. Does nothing on a device without a vibrator.
 */
fun vibrateDevice(context: Context) {
    val vibrator = context.getSystemService(Vibrator::class.java) ?: return
    if (!vibrator.hasVibrator()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(30L)
    }
}
