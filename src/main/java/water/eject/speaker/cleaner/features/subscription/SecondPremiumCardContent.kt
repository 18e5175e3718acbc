/*
 * Shows a centered network error card with a title, a message and a full-width rounded Cancel
 * button. The caller owns errorDialogState. The card only ever writes false to it and never sets
 * it to true, so hiding the card depends on the caller reading that state.
 */
package water.eject.speaker.cleaner.features.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.sfProDisplay
import water.eject.speaker.cleaner.core.theme.white

// Network error card; the button closes the dialog.
@Composable
internal fun SecondPremiumCardContent(errorDialogState: MutableState<Boolean>) {

    // The padding sits on the column itself, so the 24 dp inset surrounds all three children, and
    // the button's fillMaxWidth fills only the inner width.
    Column(
        modifier = Modifier.padding(all = 24.dp), verticalArrangement = Arrangement.Center,horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title uses the blue accent and a heavier weight to set it apart from the black body
        // text below it.
        Text(
            text = stringResource(id = R.string.error),
            style = TextStyle(
                fontSize = 17.sp,
                fontFamily = manrope,
                color = blue,
                lineHeight = 22.sp,
                fontWeight = FontWeight.W600
            ),
            textAlign = TextAlign.Center
        )

        // The 10 dp top padding separates the message from the title, and its line height of 24 sp
        // is taller than the title's 22 sp.
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = R.string.please_check_your_network_connection_and_try_again),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = manrope,
                color = black,
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400
            ),
            textAlign = TextAlign.Center
        )

        // Modifier order matters here. clip comes before background and clickable, so the blue
        // fill and the press ripple both stay inside the 24 dp corners, and with a 48 dp height
        // those corners form fully round ends.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .background(blue)
                .clickable {
                    // Writing false again on repeated taps stores the same value, so extra taps do
                    // nothing more.
                    errorDialogState.value = false
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label uses a different font family from the texts above, and the Row's centering
            // keeps it in the middle of the 48 dp button.
            Text(
                text = stringResource(id = R.string.cancel),
                style = TextStyle(
                    color = white,
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    fontFamily = sfProDisplay,
                    fontWeight = FontWeight.W500
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
