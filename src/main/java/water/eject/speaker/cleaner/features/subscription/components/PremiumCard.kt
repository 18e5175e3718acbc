/*
 * Draws the premium card on the subscription screen: a rounded panel of fixed height whose content
 * depends on a tab index. PremiumCard paints the container and hands its colors to one of three
 * content composables. The features and reviews views each stack three rows across the card's
 * height, and the users-count view lays centered text over a tinted icon. None of these
 * composables hold state, so the caller owns the tab index and recomposes the card when it
 * changes.
 */
package water.eject.speaker.cleaner.features.subscription.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.benzin

/**
 * selectedTab picks the content: 0 shows features, 1 reviews and 2 the user count. Any other value
 * matches no branch, so the card is still drawn at full size but left empty.
 */
@Composable
fun PremiumCard(selectedTab: Int,
                containerColor: Color,
                textColor: Color,
                iconColor: Color,
                accentColor: Color,){
    // Padding comes before and after the background. The outer 5dp acts as a margin outside the
    // rounded fill, and the inner 16dp keeps content off the top and bottom edges. The fixed 180dp
    // height stops the card from resizing when the tab changes.
    Column(modifier = Modifier
        .padding(5.dp)
        .widthIn(min = 250.dp, max = 320.dp)
        .height(180.dp).background(containerColor, RoundedCornerShape(24.dp))
        .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start){
        when(selectedTab){
            0 -> PremiumFeaturesComponent(textColor, iconColor)
            1 -> ReviewsComponent(textColor, accentColor)
            2 -> UsersCountComponent(accentColor)
        }
    }
}

@Composable
fun PremiumFeaturesComponent(textColor: Color, iconColor: Color){
    // fillMaxHeight with SpaceBetween pins the first row to the top and the last row to the bottom
    // of the space inside the card's vertical padding. The middle row sits centered between them.
    Column(Modifier
        .fillMaxHeight()
        .padding(horizontal = 12.dp), verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start){
        FeatureItem(R.drawable.unlimited_sounds_testing,
            stringResource(R.string.unlimited_sounds_testing),
            stringResource(R.string.unlimited_testing_of_speaker_sounds), textColor, iconColor)
        FeatureItem(R.drawable.unlimited_db_meter,
            stringResource(R.string.unlimited_db_meter2),
            stringResource(R.string.unlimited_measurement_of_the_noise_levels_around_you), textColor, iconColor)
        FeatureItem(R.drawable.no_ads,
            stringResource(R.string.no_ads_no_limits),
            stringResource(R.string.enjoy_an_ad_free_experience), textColor, iconColor)
    }
}
@Composable
fun ReviewsComponent(textColor: Color, accentColor: Color){
    Column(Modifier
        .fillMaxHeight()
        .padding(horizontal = 12.dp), verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start){
        // Every review row gets the accent at 80% alpha through its own copy, while the text color
        // passes through unchanged.
        PremiumReviewItem(stringResource(R.string.amazing_saved_iphone_17_pro_max),
            stringResource(R.string.zukisaurus), textColor, accentColor.copy(alpha = 0.8f))
        PremiumReviewItem(stringResource(R.string.effective_thing_for_any_device),
            stringResource(R.string.angelgames2011211), textColor, accentColor.copy(alpha = 0.8f))
        PremiumReviewItem(stringResource(R.string.mind_blowing_cleaner),
            stringResource(R.string.shahham), textColor, accentColor.copy(alpha = 0.8f))
    }
}
@Composable
fun UsersCountComponent(accentColor: Color){
    // The Box takes its size from the icon. The Column below uses matchParentSize, so it fills
    // exactly the icon's bounds without adding to the Box's measured size.
    Box(modifier = Modifier.padding(horizontal = 12.dp).widthIn(min = 250.dp, max = 420.dp), contentAlignment = Alignment.TopStart) {
        // A null contentDescription marks the icon as decorative for accessibility services, so
        // only the text lines are announced.
        Icon(
            painterResource(R.drawable.ic_lavr),
            null,
            modifier = Modifier.fillMaxWidth(),
            tint = accentColor
        )
        // SpaceEvenly leaves equal gaps above, between and below the three lines, all within the
        // icon's area.
        Column(
            modifier = Modifier.matchParentSize().fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each line is uppercased with Kotlin's locale-independent uppercase(), so the
            // resources can keep normal case. The middle line stands out at 24sp and weight 800,
            // against 18sp and weight 500 for the lines around it.
            Text(
                text = stringResource(R.string.more_than).uppercase(),
                style = TextStyle(
                    color = accentColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = benzin,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            Text(
                text = stringResource(R.string._10_000_000).uppercase(),
                style = TextStyle(
                    color = accentColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight(800),
                    fontFamily = benzin,
                    textAlign = TextAlign.Center,
                    lineHeight = 32.sp
                )
            )
            Text(
                text = stringResource(R.string.satisfied_users).uppercase(),
                style = TextStyle(
                    color = accentColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = benzin,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

@Preview
@Composable
fun PremiumCardPreview(){
    WaterEjectTheme {
    }
}
