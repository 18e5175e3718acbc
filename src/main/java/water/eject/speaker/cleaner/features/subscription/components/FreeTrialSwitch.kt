/*
 * Draws a pill-shaped outlined row holding a status label and a stretched switch for the
 * free-trial option. The caller owns the checked state and gets each toggle through
 * onCheckedChange, so the row changes only when the caller passes a new value. The one checked
 * flag drives the border colour, the label text and the label colour together.
 */
package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.sfProText
import water.eject.speaker.cleaner.features.support.components.CustomStretchedSwitch

@Composable
fun FreeTrialSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Width is clamped to 250–500 dp. Clipping and border use the same 40 dp corner shape, and
    // padding comes after the border so the content sits inset from the outline.
    Row(
        modifier = modifier
            .widthIn(250.dp, 500.dp)
            .height(56.dp)
            .clip(RoundedCornerShape(40.dp))
            .border(
                BorderStroke(2.dp, if (checked) blue else Color(0xFF586A8C)),
                RoundedCornerShape(40.dp)
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checked shows the enabled message, while unchecked shows the prompt to enable the trial.
        val textId = if (checked) R.string.free_trial_enabled
        else R.string.not_sure_yet_enable_free_trial

        Text(
            text = stringResource(textId), style = TextStyle(
                color = if (checked) blue else gray,
                fontSize = 15.sp,
                fontWeight = FontWeight(700),
                fontFamily = sfProText,
                lineHeight = 15.sp
            )
        )
        // The weighted spacer takes the leftover width, keeping the label at the start and the
        // switch at the end.
        Spacer(modifier = Modifier.weight(1F))
        // The switch colour is fixed to the same value as the unchecked border, whatever the
        // state.
        CustomStretchedSwitch(
            checked = checked,
            color = Color(0xFF586A8C),
            onCheckedChange = onCheckedChange
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun FreeTrialSwitchPreview() {
    WaterEjectTheme {
        FreeTrialSwitch(checked = true, onCheckedChange = {})
    }
}
