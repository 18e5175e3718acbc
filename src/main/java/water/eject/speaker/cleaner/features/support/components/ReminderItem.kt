/*
 * Draws one selectable reminder-interval row: a pill badge holding the prefix, the title filling
 * the spare width, and a blue checkmark at the end when the row is selected. The row keeps no
 * state of its own. The checked flag sets the colours and the checkmark, and it also turns off
 * clicking, so the caller holds the selection and must pass a new checked value from onClick. A
 * themed preview shows one checked row and one unchecked row.
 */
package water.eject.speaker.cleaner.features.support.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme

@Composable
fun ReminderItem(
    modifier: Modifier = Modifier, title: String, prefix: String, checked: Boolean, onClick: () -> Unit
) {
    // The clip comes before clickable so the ripple stays inside the pill shape, which has round
    // ends at 40dp tall. The padding comes after clickable, so the horizontal inset is still part
    // of the touch area. When checked, clicks are off, so tapping the row that is already selected
    // never calls onClick.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(CircleShape)
                .clickable(enabled = !checked, onClick = onClick)
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The background sits between two paddings. The outer 8dp end gap stays outside the filled
        // pill, and the inner 16dp stays inside it. When unchecked, the fill is transparent and
        // only the black prefix text shows.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .height(24.dp)
                .background(color = if (checked) blue else Color.Transparent, shape = RoundedCornerShape(24.dp))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = prefix, style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontFamily = manrope,
                    fontWeight = FontWeight(500),
                    color = if (checked) white else black,
                    textAlign = TextAlign.Center,
                )
            )
        }
        // A weight of 1f gives the title whatever width is left after the badge, the spacer and
        // the optional icon, so the checkmark is pushed to the far end.
        Text(
            text = title, style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontFamily = manrope,
                fontWeight = FontWeight.W500,
                color = if (checked) blue else black,
            ), modifier = Modifier.weight(1f)
        )
        // The first argument of widthIn is the minimum, so this keeps at least 80dp between the
        // title and the checkmark space.
        Spacer(Modifier.widthIn(80.dp))
        // Unchecked rows have no icon at all, so their title gets the icon's width as well.
        if (checked) {
            Icon(
                painter = painterResource(R.drawable.ic_checkmark), contentDescription = null, tint = blue
            )
        }
    }
}

@Composable
fun ReminderItemPreview() {
    WaterEjectTheme {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The onClick lambdas are empty, so neither row changes state in the preview.
            ReminderItem(
                title = "5 minutes", prefix = "1", checked = true, onClick = {},
            )
            ReminderItem(
                title = "10 minutes", prefix = "2", checked = false, onClick = {},
            )
        }
    }
}
