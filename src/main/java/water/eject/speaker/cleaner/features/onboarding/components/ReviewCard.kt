/*
 * Renders one onboarding testimonial card: a star image, an uppercase title and a gray body text
 * stacked in a rounded white column with a blue shadow. The title and body come from two parallel
 * five-entry resource lists, both read with the same index, so entry i of one list must stay
 * paired with entry i of the other. A preview shows the first review inside the app theme.
 */
package water.eject.speaker.cleaner.features.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Locale

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.sfProDisplay
import water.eject.speaker.cleaner.core.theme.sfProText
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme

/**
 * The lists are rebuilt from string resources on each recomposition, so the text follows the
 * current resource configuration. Valid indexes are 0 to 4; any other value makes the list lookups
 * below throw IndexOutOfBoundsException.
 */
@Composable
fun ReviewCard(index: Int) {
    // List of review titles from string resources
    val reviewTitles = listOf(
        stringResource(R.string.best_app),
        stringResource(R.string.effective_thing),
        stringResource(R.string.lifesaver),
        stringResource(R.string.mind_blowing),
        stringResource(R.string.it_really_worked)
    )

    // List of review descriptions from string resources
    val reviewDescriptions = listOf(
        stringResource(R.string.i_m_a_huge_music_fan_can_t_live_a_day_without_my_tunes_so_when_my_speaker_got_water_in_em_i_panicked_this_life_saver_of_an_app_brought_them_back_to_life_lightning_fast),
        stringResource(R.string.lemme_tell_y_all_the_app_saved_my_phone_it_fell_from_my_pocket_while_i_was_beach_chillin_and_its_speakers_got_busted_thank_the_lord_for_this_app_got_it_up_and_running),
        stringResource(R.string.a_solid_recommend_dropped_my_phone_in_the_sink_downloaded_the_app_and_it_cleared_out_water_from_the_speaker_totally_worth_it),
        stringResource(R.string.if_i_had_any_doubts_about_this_one_i_have_none_whatsoever_no_more_the_app_cleaned_out_the_dust_from_my_phone_speakers_sounds_perfect_an_app_ftw),
        stringResource(R.string.accidentally_spilled_coffee_on_my_phone_and_didn_t_notice_it_until_the_speaker_started_crackling_during_a_call_i_was_worried_since_the_phone_is_new_but_i_found_this_app_and_it_worked_wonders_no_more_crackling)
    )

    // Modifier order matters here. The outer 5dp padding sits outside the size limits, which clamp
    // the card to 250–420dp wide and 200–264dp tall. The shadow and the background use the same
    // 24dp rounded shape, so the blue shadow follows the white corners. The inner padding comes
    // after the background, so the white fills the whole card while the content is inset; moving
    // it earlier would shrink the white area to the content.
    Column(
        modifier = Modifier
            .padding(5.dp)
            .widthIn(min = 250.dp, max = 420.dp)
            .heightIn(200.dp, 264.dp)
            .shadow(
                elevation = 32.dp,
                shape = RoundedCornerShape(24.dp),
                ambientColor = blue,
                spotColor = blue
            )
            .background(color = white, shape = RoundedCornerShape(24.dp))
            .padding(horizontal = 24.dp, vertical = 21.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The image is decorative, so a null contentDescription keeps accessibility services from
        // announcing it.
        Image(
            painter = painterResource(id = R.drawable.img_star_coment),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(13.dp))

        // Get the title for the current index
        val title = reviewTitles[index]
            .uppercase(Locale.ROOT)

        // Locale.ROOT makes the uppercasing independent of the device locale's casing rules.
        Text(
            text = title,
            color = black,
            fontSize = 13.sp,
            fontWeight = FontWeight.W800,
            fontFamily = sfProDisplay,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(13.dp))

        // Get the description for the current index
        val description = reviewDescriptions[index]

        // The body is capped at five lines of 18sp, about 90sp of text. Longer reviews are cut off
        // rather than pushing the card past its 264dp height limit.
        Text(
            text = description,
            color = gray,
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontFamily = sfProText,
            lineHeight = 18.sp,
            maxLines = 5
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ReviewCardPreview() {
    WaterEjectTheme {
        // Preview with index 0 (best_app review)
        ReviewCard(index = 0)
    }
}
