/*
 * Draws one selectable subscription option as a rounded, clickable row for a paywall-style list.
 * The caller owns the selection state: the card only reads `selected` and `featured` and reports
 * taps through `onClick`. Selection changes the border, the text colours and a radio-style
 * indicator on the right. When `featured` is true, a badge is stacked over the row's top edge
 * inside the outer Box.
 */
package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.benzin
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.sfProText
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * `price` is hidden when empty and `subtitle` when null. `badge` is shown only when `featured` is
 * true, and its default is read from string resources during composition.
 */
@Composable
fun SubscriptionCard(
    modifier: Modifier = Modifier,
    title: String,
    price: String,
    subtitle: String? = null,
    selected: Boolean,
    featured: Boolean,
    badge: String = stringResource(R.string.best_offer),
    onClick: () -> Unit,
) {
    // The context is captured here because the click lambda runs outside composition, where
    // `LocalContext` cannot be read.
    val context = LocalContext.current
    val background = Color(860527045)

    // The same shape is shared by the border, the clip and the background, so all three follow one
    // outline.
    val itemShape = RoundedCornerShape(40.dp)
    // The Box lets the featured badge overlap the row, because its children are drawn over one
    // another rather than laid out side by side.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .widthIn(
                        min = 250.dp,
                        max = 500.dp,
                    ).then(
                        if (featured) {
                            // This top padding is applied before the border and background, so it
                            // leaves a gap above the visible row where the badge can sit half
                            // outside it.
                            Modifier.padding(top = 10.dp)
                        } else {
                            Modifier
                        },
                    ).then(
                        if (selected) {
                            // The border comes before `clip` in the chain, so it is drawn outside
                            // the clipped area and is not cut off at the corners.
                            Modifier.border(
                                BorderStroke(2.dp, blue),
                                itemShape,
                            )
                        } else {
                            Modifier
                        },
                    ).height(56.dp)
                    .clip(itemShape)
                    .background(
                        background,
                        shape = itemShape,
                    ).clickable {
                        // The caller's handler runs before the vibration, so the selection change
                        // is requested first and the haptic feedback follows it on every tap.
                        onClick()
                        vibrateDevice(context)
                    }.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = title,
                        color = if (selected) blue else gray,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = sfProText,
                    )
                    // The leading space in the template separates the price from the title, for
                    // example "Weekly" and "$59,99" render as "Weekly $59,99".
                    if (price.isNotEmpty()) {
                        Text(
                            text = " $price",
                            color = if (selected) blue else gray,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = sfProText,
                        )
                    }
                }
                // The subtitle turns black when selected, while the title and price turn blue, so
                // the two lines stay visually distinct.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = if (selected) black else gray,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = sfProText,
                    )
                }
            }
            // The weighted spacer takes all space left in the row, pushing the indicator to the
            // right edge whatever the text width.
            Spacer(
                Modifier.weight(1f),
            )
            // A radio-style indicator: unselected shows a transparent circle with a 2 dp blue
            // ring, and selected shows a filled blue circle.
            Box(
                modifier =
                    Modifier
                        .size(22.dp)
                        .background(
                            if (selected) blue else Color.Transparent,
                            shape = CircleShape,
                        ).then(
                            if (!selected) {
                                Modifier.border(
                                    BorderStroke(2.dp, blue),
                                    shape = CircleShape,
                                )
                            } else {
                                Modifier
                            },
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // The white 8 dp dot appears only in the selected state, centred inside the filled
                // 22 dp circle.
                if (selected) {
                    Box(
                        Modifier
                            .size(8.dp)
                            .background(Color.White, shape = CircleShape),
                    )
                }
            }
        }
        if (featured) {
            // Modifier order matters here: the outer end padding offsets the pill 59 dp from the
            // right edge, and the inner padding adds space inside the blue background around the
            // upper-cased text.
            Text(
                text = badge.uppercase(),
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 59.dp)
                        .background(
                            color = blue,
                            shape = RoundedCornerShape(10.dp),
                        ).padding(horizontal = 8.dp, vertical = 2.dp),
                color = white,
                fontSize = 10.sp,
                fontWeight = FontWeight.W700,
                fontFamily = benzin,
                lineHeight = 14.sp,
            )
        }
    }
}

/**
 * The preview renders the selected and featured state together, so the border, filled indicator
 * and badge can all be checked at once.
 */
@Preview
@Composable
fun SubscriptionCardPreview() {
    WaterEjectTheme {
        SubscriptionCard(
            title = "Weekly",
            price = "$59,99",
            selected = true,
            featured = true,
            onClick = {},
        )
    }
}
