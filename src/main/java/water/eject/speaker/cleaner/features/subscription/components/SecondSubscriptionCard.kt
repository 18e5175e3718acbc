/*
 * Draws one selectable subscription plan as a Compose pill row, with an optional badge laid over
 * its top edge. The caller owns the selection state. It passes `selected`, and the card only
 * reports taps through `onClick` and buzzes the device. The outer Box stacks the badge on top of
 * the Row. When the badge is shown, the Row's 10dp top padding leaves room for the badge to
 * overlap it. The preview renders a selected weekly plan with a trial line and a badge, inside the
 * app theme.
 */
package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.benzin
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.sfProText
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * Design-time preview only, with a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
fun SecondSubscriptionCardPreview() {

    WaterEjectTheme {
        SecondSubscriptionCard(
            showTrial = true,
            title = "Weekly",
            price = "$0.55",
            selected = true,
            showBadge = true,
            badge = "best offer",
            onClick = { }
        )
    }

}

/**
 * Stateless, so tapping changes nothing visible until the caller passes a new `selected` value.
 * The default `badge` text is read from string resources only when the caller omits it, which
 * works because default arguments are evaluated in the composable context.
 */
@Composable
fun SecondSubscriptionCard(
    modifier: Modifier = Modifier,
    showTrial: Boolean = false,
    title: String,
    price: String,
    selected: Boolean,
    showBadge: Boolean,
    badge: String = stringResource(R.string.best_offer),
    onClick: () -> Unit
) {

    // The context is read here during composition because the click lambda runs outside
    // composition, where `LocalContext` cannot be read.
    val context = LocalContext.current

    Box(
        modifier = modifier
    ) {

        // Modifier order matters. The border sits outside the clip, so the 2dp stroke is not cut
        // off. `clickable` comes after `clip`, so the touch ripple stays inside the rounded shape.
        // The final horizontal padding insets only the content, while the whole 56dp pill stays
        // tappable.
        Row(
            modifier = Modifier
                .widthIn(min = 250.dp, max = 500.dp)
                .then(
                    if (showBadge) Modifier.padding(top = 10.dp)
                    else Modifier
                )
                .then(
                    if (selected) Modifier.border(
                        BorderStroke(2.dp, blue),
                        shape = RoundedCornerShape(40.dp)
                    ) else Modifier
                )
                .height(56.dp)
                .clip(RoundedCornerShape(40.dp))
                .background(color = Color(0x334A99C5), shape = RoundedCornerShape(40.dp))
                .clickable {
                    // The click is reported first, then the vibration feedback follows on the same
                    // tap.
                    onClick()
                    vibrateDevice(context)
                }
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

            ) {

            Column() {

                // When shown, this 13sp line stacks above the price, and both must fit inside the
                // fixed 56dp row height.
                if (showTrial)
                    Text(
                        modifier = Modifier.padding(top = 3.dp),
                        text = stringResource(R.string._3_days_trial),
                        color = blue,
                        fontSize = 13.sp,
                        fontFamily = sfProText,
                        fontWeight = FontWeight(500),
                    )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    Text(
                        text = price,
                        color = if (selected) black else gray,
                        fontSize = 15.sp,
                        fontFamily = sfProText,
                        fontWeight = FontWeight.W700

                    )

                    // The leading space is the only gap between price and title, because the two
                    // are separate Text nodes in a Row with no spacing.
                    Text(
                        text = " $title",
                        color = if (selected) black else gray,
                        fontSize = 15.sp,
                        fontFamily = sfProText,
                        fontWeight = FontWeight.W500
                    )

                }

            }



            // The weight-1 spacer takes all the leftover width, pushing the indicator against the
            // right inner padding.
            Spacer(modifier = Modifier.weight(1F))

            // Radio-style indicator. When selected, it is a filled blue 22dp circle holding a
            // white 8dp dot. When not selected, it is transparent with a 2dp blue ring.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .background(
                        color = if (selected) blue else Color.Transparent,
                        shape = CircleShape
                    )
                    .then(
                        if (!selected) Modifier.border(BorderStroke(2.dp, blue), CircleShape)
                        else Modifier
                    ),
                contentAlignment = Alignment.Center
            ) {
                if (selected) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(
                                color = Color.White,
                                shape = CircleShape
                            )
                    )
                }
            }


        }

        // The badge aligns to the outer Box's top-right corner and is inset 59dp from the right
        // edge. Because the Row is pushed down 10dp, the badge overlaps the pill's top border. The
        // first padding acts as an outer margin outside the blue background; the second is inner
        // padding around the uppercase text.
        if (showBadge)
            Text(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 59.dp)
                    .background(
                        blue,
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomStart = 10.dp,
                            bottomEnd = 10.dp
                        )
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                text = badge.uppercase(),
                color = white,
                fontSize = 10.sp,
                fontFamily = benzin,
                fontWeight = FontWeight(700),
                lineHeight = TextUnit(14F, TextUnitType.Sp)
            )
    }
}
