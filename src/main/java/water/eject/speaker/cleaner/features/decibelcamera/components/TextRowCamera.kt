package water.eject.speaker.cleaner.features.decibelcamera.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.manrope

/**
 * Two equal halves of the full width: label on the left, value on the right, with 2dp between
 * them.
 */
@Composable
fun TextRowCamera(label: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Right alignment pushes the label against the gap, so it sits just left of the middle
        // whatever its length.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f),
            style = TextStyle(
                fontSize = 10.sp,
                lineHeight = 16.sp,
                fontFamily = manrope,
                fontWeight = FontWeight(500),
                color = gray,
                textAlign = TextAlign.Right,
            )
        )
        // Centred in the right half and one weight step heavier than the label. Long values wrap
        // inside this half.
        Text(
            text = value,
            modifier = Modifier
                .weight(1f),
            style = TextStyle(
                fontSize = 10.sp,
                lineHeight = 16.sp,
                fontFamily = manrope,
                fontWeight = FontWeight(600),
                color = blue,
                textAlign = TextAlign.Center,
            )
        )
    }
}

@Composable
@Preview
fun TextRowCameraPreview() {
    WaterEjectTheme {
        // Sample pair for the preview only.
        TextRowCamera(
            label = "MIN:",
            value = "34",
        )
    }
}
