/*
 * Defines the app's fixed colour palette and gradient brushes, plus a lookup that maps a decibel
 * reading to blue, orange or pink using two thresholds.
 */
package water.eject.speaker.cleaner.core.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val white = Color(0xFFFFFFFF)
val BlackLight = Color(0xFF111111)
val colorBlackPure = Color(0xFF0D0D0D)
val black = Color(0xFF000000)

/**
 * Semi-transparent near-black: the pure black at 35% opacity, used as the primary colour of the
 * light theme.
 */
val grayLight = colorBlackPure.copy(alpha = 0.35f)
val gray = Color(0xFF7F8FAC)

val green = Color(0xFF34C759)
val pink = Color(0xFFFF2D55)
val Orange = Color(0xFFFF8800)
val yellow = Color(0xFFFFBB00)
val blue = Color(0xFF4A99C5)
val blueLight4 = Color(0xFFD6F0FF)
val Violet = Color(0xFF5F6B99)

val GrayTransparent = Color(0x1AB9B9B9)
val FillsVibrantTertiary = Color(0xFFEDEDED)

val horizontalGradient = Brush.horizontalGradient(
    colors = listOf(Color(0xFF282828), BlackLight)
)

val horizontalBlueIntensive = Brush.horizontalGradient(
    colors = listOf(Color(0xFF69D5FE), Color(0xFF4A99C5))
)

val horizontalBlueLight = Brush.horizontalGradient(
    colors = listOf(Color(0xFFE6F8FF), Color(0xFFD6F0FF))
)

/**
 * The stops at 0 and 1 are fully transparent, so the bar fades out at its top and bottom ends.
 */
val verticalBarGradient = Brush.verticalGradient(
    0f to Color(0xFFFF453A).copy(alpha = 0f),
    0.25f to Color(0xFFFF453A),
    0.35f to Color(0xFFFF8800),
    0.65f to Color(0xFF5AC8FA),
    0.75f to Color(0xFF276AD9),
    1f to Color(0xFF276AD9).copy(alpha = 0f),
)

/**
 * Below 60 gives blue, 60 up to but not including 80 gives orange, and 80 or more gives pink; for
 * example, 75.0 gives orange.
 */
fun getDecibelColor(decibel: Double): Color {
    return if (decibel < 60.0) {
        blue
    } else if (decibel < 80.0) {
        Orange
    } else {
        pink
    }
}

fun getDecibelColor(decibel: Int): Color {
    return getDecibelColor(decibel.toDouble())
}
