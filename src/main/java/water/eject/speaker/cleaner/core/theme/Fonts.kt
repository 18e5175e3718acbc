/*
 * Builds the Compose font families from bundled font resources; when text is drawn, Compose picks
 * the resource whose registered weight matches the weight the text style asks for.
 */
package water.eject.speaker.cleaner.core.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val benzin = FontFamily(
    Font(water.eject.speaker.cleaner.R.font.benzin_regular, weight = FontWeight.Normal),
    Font(water.eject.speaker.cleaner.R.font.benzin_medium, weight = FontWeight.Medium),
    Font(water.eject.speaker.cleaner.R.font.benzin_bold, weight = FontWeight.Bold)
)

/**
 * The heavy face is registered as ExtraBold, so text that asks for ExtraBold weight gets it.
 */
val sfProDisplay = FontFamily(
    Font(water.eject.speaker.cleaner.R.font.sf_pro_display_medium, weight = FontWeight.Medium),
    Font(
        water.eject.speaker.cleaner.R.font.sf_pro_display_semibold,
        weight = FontWeight.SemiBold
    ),
    Font(
        water.eject.speaker.cleaner.R.font.sf_pro_display_heavy,
        weight = FontWeight.ExtraBold
    ),
)

val sfProText = FontFamily(
    Font(water.eject.speaker.cleaner.R.font.sf_pro_text_regular, weight = FontWeight.Normal),
    Font(water.eject.speaker.cleaner.R.font.sf_pro_text_bold, weight = FontWeight.Bold)
)

/**
 * With no weight given, this single font is registered at the default Normal weight.
 */
val manrope = FontFamily(
    Font(water.eject.speaker.cleaner.R.font.manrope)
)
