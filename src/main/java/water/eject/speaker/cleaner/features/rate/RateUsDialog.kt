/*
 * Shows a modal rating dialog with a title, a feedback prompt, a row of five tappable stars and an
 * OK button. The chosen star count lives in local remembered state. Tapping star N sets that count
 * to N, and each star at or below it is drawn filled and yellow. The rating leaves the dialog only
 * through onSave: the OK button passes the current count, and dismissal passes 0. The dialog keeps
 * no visibility state of its own, so the caller decides when to stop showing it.
 */
package water.eject.speaker.cleaner.features.rate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.sfProDisplay
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.theme.yellow
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * onSave receives a value from 0 to 5. The dialog stays on screen after calling it until the
 * caller stops composing it.
 */
@Composable
fun RateUsDialog(onSave: (Int) -> Unit){
    // The context is read here because the click lambdas run outside composition, where
    // LocalContext cannot be read. It is passed to vibrateDevice on each tap.
    val context = LocalContext.current

    // The count starts at 0, meaning no star is chosen. It survives recomposition but resets to 0
    // if the dialog leaves composition and is shown again.
    var selectedStars by remember { mutableIntStateOf(0) }

    // Dismissing the dialog counts as a zero-star rating
    Dialog(onDismissRequest = { onSave(0) }) {
        // All four card colors are white. The visible text colors come from the explicit TextStyle
        // colors below, not from contentColor.
        Card(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(32.dp),
            colors = CardColors(
                containerColor = white,
                contentColor = white,
                disabledContainerColor = white,
                disabledContentColor = white,
            )
        ) {
            Column(
                Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(
                    text = stringResource(R.string.rate_us),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = blue,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = manrope,
                        lineHeight = 22.sp
                    )
                )

                Text(
                    text = stringResource(R.string.we_value_your_feedback_it_helps_us_improve_the_app),
                    modifier = Modifier.padding(top = 10.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = manrope,
                        lineHeight = 24.sp
                    )
                )

                LazyRow (
                    Modifier.padding(top = 26.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ){
                    // items(5) yields indices 0 to 4.
                    items(5) {
                        // The index is shifted to a 1-based star value. For example, if
                        // selectedStars is 3, stars 1 to 3 get the filled icon and the yellow
                        // tint, while stars 4 and 5 get the outline icon and the gray tint.
                        val stars = it + 1
                        Icon(
                            painter = painterResource(id = if(selectedStars >= stars) R.drawable.ic_grade_fill else R.drawable.ic_grade),
                            contentDescription = null,
                            modifier = Modifier
                                .size(32.dp)
                                .clickable {
                                    // Tapping a lower star lowers the rating, and tapping the
                                    // current star leaves it unchanged. No tap brings the value
                                    // back to 0.
                                    selectedStars = stars
                                    vibrateDevice(context)
                                },
                            tint = (if(selectedStars >= stars) yellow else gray)
                        )
                    }
                }

                Row(
                    Modifier
                        .padding(top = 16.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(blue)
                        .clickable(enabled = true) {
                            // The current selection is sent even when it is 0, so pressing OK
                            // before tapping any star reports the same value as dismissing. The
                            // vibration runs after the callback returns.
                            onSave(selectedStars)
                            vibrateDevice(context)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = stringResource(R.string.ok),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = white,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = sfProDisplay,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun RateUsDialogPreview() {
    // The preview is wrapped in the app theme so that the colors and fonts resolve as they do in
    // the app.
    WaterEjectTheme {
        // The empty callback ignores the rating, so the preview only shows the initial state with
        // no stars selected.
        RateUsDialog({})
    }
}
