/*
 * Draws a rounded card that shows a SoundMeterState as a large current-decibel reading, a
 * date/time line and a fixed-width column of MIN, AVG, MAX and Hz values. DecibelOverlay reads the
 * state's fields directly, so a new state passed in by the caller redraws the numbers. The clock
 * text is separate local state that a coroutine loop refreshes, using getCurrentDateTime to build
 * the string. A preview renders the card with fixed sample values inside the app theme.
 */
package water.eject.speaker.cleaner.features.decibelcamera.components

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.ui.modifiers.innerShadow
import water.eject.speaker.cleaner.features.soundmeter.SoundMeterState

// ------------------ DB OVERLAY WIDGET ------------------

@Composable
fun DecibelOverlay(
    state: SoundMeterState,
    modifier: Modifier
) {
    // The context is captured once and used both for the first clock value and inside the refresh
    // loop, since getCurrentDateTime needs it to read the device's 12/24-hour setting.
    val context = LocalContext.current

    // Time state
    var currentDateTime by remember { mutableStateOf(getCurrentDateTime(context)) }

    // Update time every 10 seconds
    LaunchedEffect(Unit) {
        // With the key Unit, the loop starts once and is not restarted on recomposition, and it is
        // cancelled when the overlay leaves composition. Because it only ticks every 10 seconds,
        // the shown minute can lag by up to 10 seconds: a tick just before a minute boundary
        // leaves the old minute on screen until the next tick.
        while (true) {
            delay(10_000) // 10 seconds
            currentDateTime = getCurrentDateTime(context)
        }
    }



    // The string is rebuilt on every recomposition, so it always reflects state.decibelCurrent. It
    // has two spans: the number at 60sp and the _db resource text at 24sp, joined by one space.
    // For example, a reading of 65 becomes a large "65" followed by a smaller unit label.
    val decibelText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = 60.sp
            )
        ) {
            append(state.decibelCurrent.toString())
        }
        withStyle(
            style = SpanStyle(
                fontSize = 24.sp
            )
        ) {
            append(" " + stringResource(R.string._db))
        }
    }



    // Modifier order matters here. Clip, background, border and inner shadow are applied before
    // the padding, so they cover the whole 98dp-high card. The 12dp horizontal padding only insets
    // the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(98.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = Color(0xFFF3F3F3),
                shape = RoundedCornerShape(24.dp)
            )
            .border(
                width = 0.5.dp, brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.1f),
                        Color.White.copy(alpha = 0.8f)
                    )
                ), shape = RoundedCornerShape(24.dp)
            )
            .innerShadow(
                color = Color.Black.copy(alpha = 0.3f),
                blur = 8.dp,
                offsetX = 0.dp,
                offsetY = 2.dp,
                shape = RoundedCornerShape(24.dp)
            )
            .padding(horizontal = 12.dp),

        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left side - Decibel and date/time text
            Column(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The 0.4em line height, centred line-height alignment, Trim.None and disabled
                // font padding shrink the line box around the 60sp digits. This lets them sit
                // inside the fixed 65dp slot, which keeps the date line below at a constant
                // position.
                Text(
                    text = decibelText, modifier = Modifier.height(65.dp), style = TextStyle(
                        color = blue,
                        fontSize = 60.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = manrope,
                        lineHeight = 0.4.em,
                        textAlign = TextAlign.Justify,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        ),
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        )
                    )
                )

                // The 8dp start padding shifts the date/time line slightly right of the large
                // number's left edge.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = currentDateTime,
                    style = TextStyle(
                        color = Color(0xFF7F8FAC),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = manrope,
                        lineHeight = 22.sp
                    )
                )
            }


            // Spacer to push right content to end
            Spacer(Modifier.weight(1f))

            // Right side - Stats (fixed width)
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 8.dp)
                    .width(60.dp)
                    .padding(horizontal = 6.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Labels are literal strings rather than resources, and each value is shown
                // through toString with no unit or rounding.
                TextRowCamera("MIN:", state.decibelMin.toString())
                TextRowCamera("AVG:", state.decibelAvg.toString())
                TextRowCamera("MAX:", state.decibelMax.toString())
                TextRowCamera("Hz:", state.hzCurrent.toString())
            }

        }

    }


}

// Helper function to format date and time
private fun getCurrentDateTime(context: Context): String {
    // One Date instance feeds both formatters, so the date and time parts always describe the same
    // instant.
    val now = Date()

    // Date part
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    // The pattern gives a two-digit day, an abbreviated month name and a four-digit year.
    // Uppercasing with the default locale shows the month abbreviation in capitals.
    val datePart = dateFormat.format(now).uppercase(Locale.getDefault())

    // Time part (respect 12/24 hour)
    val timePattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
    // With the 24-hour setting on, half past two in the afternoon shows as 14:30. Otherwise it
    // shows as 02:30 followed by the locale's AM/PM marker.
    val timeFormat = SimpleDateFormat(timePattern, Locale.getDefault())
    val timePart = timeFormat.format(now)

// Combine with big gap
    return "$datePart       $timePart"
}

/**
 * The preview passes a hand-built SoundMeterState, so the card can be checked in the IDE without a
 * running meter.
 */
@Composable
@Preview(showBackground = true)
fun DecibelOverlayPreview() {
    // The theme wrapper provides the styling context that the overlay's theme-based values such as
    // blue and manrope are meant to appear in.
    WaterEjectTheme {
        // Show DecibelOverlay with mock state
        DecibelOverlay(
            state = SoundMeterState(
                decibelCurrent = 65,
                decibelMin = 32,
                decibelMax = 89,
                decibelAvg = 45,
                hzCurrent = 250
            ),
            modifier = Modifier
        )
    }
}
