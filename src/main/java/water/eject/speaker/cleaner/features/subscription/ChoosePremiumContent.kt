/*
 * Keeps the chosen plan as local state, starting on six months, and reports its product ID through
 * onContinue. The week card, the six-month card and the trial switch all write the same
 * selectedType, so the switch is on exactly when the week plan is selected. The pager's page and
 * scroll state are fed to PagerAutoScrollCollector. Closing goes to onLimitedVersionClick, and the
 * terms and privacy links go to their own callbacks.
 */
package water.eject.speaker.cleaner.features.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.benzin
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.colorBlackPure
import water.eject.speaker.cleaner.core.theme.sfProText
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.subscription.components.AnimatedContinueButton
import water.eject.speaker.cleaner.features.subscription.components.FreeTrialSwitch
import water.eject.speaker.cleaner.features.subscription.components.SubscriptionCard

/**
 * The first premium offer: feature pages that advance by themselves, the weekly and the
 * six-month plan, the free trial switch (which goes with the weekly plan), continue, close and the
 * terms and privacy links.
 */
@Composable
fun ChoosePremiumContent(
    pagerState: PagerState,
    priceWeekSubscription: String,
    priceHalfYearSubscription: String,
    pricePerWeekHalfYearSubscription: String,
    isTablet: Boolean,
    onContinue: (String) -> Unit,
    onLimitedVersionClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    // remember keeps the choice across recompositions only, so a configuration change restarts it
    // at six months.
    var selectedType by remember { mutableStateOf<EnabledCardType>(EnabledCardType.Months_6) }
    // Keyed on pagerState, so collection restarts only for a new state object and stops when this
    // content leaves composition.
    LaunchedEffect(pagerState) {
        // A new pair is emitted whenever the page or the scrolling flag changes.
        snapshotFlow { pagerState.currentPage to pagerState.isScrollInProgress }
            .collect(PagerAutoScrollCollector(pagerState))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBlackPure)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is empty, the right icon closes through onLimitedVersionClick, and the left
        // button does nothing.
        TopBar(title = "", rightIcon = R.drawable.ic_close, onRightButtonClick = onLimitedVersionClick, onLeftButtonClick = {})
        Text(
            text = stringResource(R.string.get_premium).uppercase(),
            color = white,
            fontSize = if (isTablet) 32.sp else 22.sp,
            fontFamily = benzin,
        )
        // This spacer and the one after the pager share the free height equally, so the pager sits
        // centred between the title and the plans.
        Spacer(Modifier.weight(1f))
        // The 25dp side padding lets the neighbouring pages show at the edges.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 25.dp),
            pageContent = ChoosePremiumPageContent,
        )
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SubscriptionCard(
                title = stringResource(R.string.one_week),
                price = priceWeekSubscription,
                selected = selectedType == EnabledCardType.Week,
                featured = false,
                onClick = { selectedType = EnabledCardType.Week },
            )
            // An empty per-week price gives a null subtitle, so the card shows none. A non-empty
            // price, say "1.99", is formatted into R.string.only_per_week.
            SubscriptionCard(
                title = stringResource(R.string.six_months),
                price = priceHalfYearSubscription,
                subtitle = pricePerWeekHalfYearSubscription.takeIf { it.isNotEmpty() }
                    ?.let { stringResource(R.string.only_per_week, it) },
                selected = selectedType == EnabledCardType.Months_6,
                featured = true,
                onClick = { selectedType = EnabledCardType.Months_6 },
            )
            // Switching on selects the week plan and switching off returns to six months, so the
            // switch never disagrees with the cards.
            FreeTrialSwitch(
                checked = selectedType == EnabledCardType.Week,
                onCheckedChange = { selectedType = if (it) EnabledCardType.Week else EnabledCardType.Months_6 },
            )
        }
        Spacer(Modifier.height(16.dp))
        // The product ID is picked at tap time from selectedType. Week maps to
        // water_eject_one_week, and anything else maps to the six-month ID.
        AnimatedContinueButton(
            onClick = {
                onContinue(
                    if (selectedType == EnabledCardType.Week) "water_eject_one_week" else "water_eject_six_month_subscription"
                )
            },
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.continue_button_label),
        )
        // SpaceBetween pushes the terms link to the left edge and the privacy link to the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(R.string.terms_of_use_underlined),
                modifier = Modifier.clickable(onClick = onTermsClick),
                color = blue,
                fontSize = 12.sp,
                fontFamily = sfProText,
                textDecoration = TextDecoration.Underline,
            )
            Text(
                text = stringResource(R.string.privacy_policy_underline),
                modifier = Modifier.clickable(onClick = onPrivacyClick),
                color = blue,
                fontSize = 12.sp,
                fontFamily = sfProText,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
