/*
 * Shows a paywall that offers a monthly and a yearly plan. SecondPremiumScreen gets prices from
 * the billing manager, works out a savings percentage and resolves the legal link strings. It then
 * passes everything to SecondPremiumContent, whose only state is the selected plan and a
 * loader-dialog flag. The content advances a three-page carousel on its own, shows a loader dialog
 * if prices are still blank after three seconds, and turns the selected plan into a product key
 * for onContinue. Prices arrive through a callback, so the first frame has no plan cards and a
 * later recomposition adds them.
 */
package water.eject.speaker.cleaner.features.subscription

import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import kotlinx.coroutines.delay

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.di.rememberBillingManager
import water.eject.speaker.cleaner.core.theme.benzin
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.sfProText
import water.eject.speaker.cleaner.core.theme.Violet
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.core.util.isTablet
import water.eject.speaker.cleaner.features.subscription.components.AnimatedContinueButton
import water.eject.speaker.cleaner.features.subscription.components.SecondSubscriptionCard
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * Owns the price state and billing access, and leaves layout and interaction to
 * SecondPremiumContent. onLinkClick receives a label and a URL string and does nothing by default.
 */
@Composable
fun SecondPremiumScreen(
    onContinue: (String) -> Unit,
    onLimitedVersion: () -> Unit,
    onLinkClick: (String, String) -> Unit = { _, _ -> }
) {
    val context = LocalContext.current
    val billing = rememberBillingManager()

    // Both prices stay blank until the billing callback assigns them; SecondPremiumContent treats
    // a blank month price as "not loaded yet".
    var monthPrice by remember { mutableStateOf("") }
    var yearPrice by remember { mutableStateOf("") }
    var discountPercent by remember { mutableStateOf(0) }

    // The page count of 3 must match the modulo 3 used by the auto-advance in
    // SecondPremiumContent, or the carousel would target a page that does not exist.
    val pagerState = rememberPagerState(pageCount = { 3 })

    // Keeps only digits, dots and commas, so a formatted price such as "$4.99" becomes "4.99"
    // before parsing.
    val numericRegex = Regex("[^0-9.,]")
    // Keyed on Unit, so prices are requested once each time this composable enters composition.
    // The state writes in the callback trigger the recomposition that shows the cards.
    LaunchedEffect(Unit) {
        billing.getAllPrices { priceInfo ->
            monthPrice = priceInfo.monthPrice
            yearPrice = priceInfo.yearPrice

            val monthValueClean = numericRegex.replace(monthPrice, "")
            val yearValueClean = numericRegex.replace(yearPrice, "")

            // Worked example: month 4.99 and year 29.99 give 29.99 / 59.88 = 0.5008, so 100 -
            // 50.08 = 49.92, which toInt truncates to 49.
            // Missing prices count as 0 until billing has them.
            val monthValue = monthValueClean.toDoubleOrNull() ?: 0.0
            val yearValue = yearValueClean.toDoubleOrNull() ?: 0.0

            // Savings of the yearly plan compared to twelve monthly payments
            discountPercent = (100.0 - (yearValue / (monthValue * 12)) * 100).toInt()
        }
    }

    // Resolved here during composition because stringResource cannot be called inside the plain
    // click lambdas built below.
    val termsLabel = stringResource(R.string.terms_of_use)
    val termsLink = stringResource(R.string.term_of_use_policy_link)
    val privacyLabel = stringResource(R.string.privacy_policy)
    val privacyLink = stringResource(R.string.privacy_policy_link)

    // Only the heading font size depends on this flag.
    val isTab = context.isTablet()

    SecondPremiumContent(
        pagerState = pagerState,
        monthPrice = monthPrice,
        yearPrice = yearPrice,
        isTablet = isTab,
        percentage = discountPercent,
        onContinue = onContinue,
        onLimitedVersion = onLimitedVersion,
        onTermsClick = { onLinkClick(termsLabel, termsLink) },
        onPrivacyClick = { onLinkClick(privacyLabel, privacyLink) },
    )
}

/**
 * Stateless about prices: it renders whatever strings and percentage it is given and reports the
 * user's choices through callbacks. It keeps only the selected plan and the loader-dialog flag.
 */
@Composable
fun SecondPremiumContent(
    pagerState: PagerState,
    monthPrice: String,
    yearPrice: String,
    isTablet: Boolean = false,
    percentage: Int = 0,
    onContinue: (String) -> Unit,
    onLimitedVersion: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    val context = LocalContext.current
    // Month is preselected, so Continue buys the monthly plan even if no card was tapped.
    var selectedType by remember { mutableStateOf<EnabledCardType>(EnabledCardType.Month) }
    // The dialog flag is kept as a State object so it can be handed to the dialog's content, which
    // can then close the dialog itself. The delegated var below reads and writes the same state.
    val showLoaderDialogState = remember { mutableStateOf(false) }
    var showLoaderDialog by showLoaderDialogState

    // Show the dialog only if the prices are still missing after a delay
    LaunchedEffect(monthPrice, yearPrice) {
        // This effect is keyed on both prices, so each price change cancels the running coroutine
        // and starts a new one. Once both prices are present, the flag is cleared and no timer
        // runs.
        if (monthPrice.isNotEmpty() && yearPrice.isNotEmpty()) {
            showLoaderDialog = false
            return@LaunchedEffect
        }
        // If prices arrive one second in, the key change cancels this coroutine during the delay,
        // so the dialog never appears.
        delay(3000)
        if (monthPrice.isEmpty() || yearPrice.isEmpty()) {
            showLoaderDialog = true
        }
    }

    // snapshotFlow emits a new pair whenever the current page or the scrolling flag changes, which
    // drives the carousel.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage to pagerState.isScrollInProgress }
            .collect { (currentPage, isScrolling) ->
                val animDuration = 300

                // While the user drags, nothing is scheduled. When the drag ends, the emission
                // with isScrolling false starts a fresh one-second wait. Example: settling on page
                // 2 gives next page (2 + 1) % 3 = 0, so the carousel wraps.
                if (!isScrolling) {
                    val nextPage = (currentPage + 1) % 3
                    delay(1000)
                    // A drag started during the wait is left alone.
                    if (!pagerState.isScrollInProgress) {
                        // The animated scroll changes the page and the scrolling flag, and those
                        // emissions schedule the next advance, so the cycle keeps going without
                        // another trigger.
                        pagerState.animateScrollToPage(
                            nextPage,
                            animationSpec = tween(durationMillis = animDuration)
                        )
                    }
                }
            }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close icon leads to the limited version; the left button does nothing.
        TopBar(
            title = "",
            rightIcon = R.drawable.ic_close,
            onLeftButtonClick = {},
            onRightButtonClick = onLimitedVersion
        )

        // This weighted spacer and the one after the pager share the free height, which keeps the
        // heading and carousel centred between the top bar and the cards.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(R.string.get_special_offer).uppercase(),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = blue,
            fontSize = if (isTablet) 32.sp else 22.sp,
            fontFamily = benzin,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(32.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                contentPadding = PaddingValues(horizontal = 25.dp),
            ) { i ->
                SecondPremiumPageContent(i)
            }
        }

        Spacer(modifier = Modifier.weight(1f))


        // Cards and the Continue button depend only on the month price being present.
        if (monthPrice.isNotEmpty()) {
            SecondSubscriptionCard(
                modifier = Modifier.padding(horizontal = 24.dp),
                showTrial = true,
                title = stringResource(R.string.per_month),
                price = monthPrice,
                selected = selectedType == EnabledCardType.Month,
                showBadge = false,
                onClick = { selectedType = EnabledCardType.Month }
            )
            Spacer(modifier = Modifier.height(24.dp))

            SecondSubscriptionCard(
                modifier = Modifier.padding(horizontal = 24.dp),
                title = stringResource(R.string.per_year),
                price = yearPrice,
                selected = selectedType == EnabledCardType.Year,
                showBadge = true,
                badge = stringResource(R.string.save) + " $percentage%",
                onClick = { selectedType = EnabledCardType.Year }
            )

            Spacer(modifier = Modifier.weight(1f))

            // The product key is looked up from selectedType when the button is tapped, so it
            // always matches the card currently highlighted.
            AnimatedContinueButton(
                onClick = {
                    val key = when (selectedType) {
                        EnabledCardType.Week -> "water_eject_one_week"
                        EnabledCardType.Month -> "water_eject_one_month_subscription"
                        EnabledCardType.Months_6 -> "water_eject_six_month_subscription"
                        EnabledCardType.Year -> "water_eject_one_year_subscription_9_99"
                    }
                    onContinue(key)
                },
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(R.string.continue_button_label)
            )
        } else {
            // The dialog lives only in this branch, so once the month price arrives it leaves
            // composition whatever the flag holds.
            if (showLoaderDialog) {
                // A dismiss request, such as back or a tap outside the dialog, clears the flag, so
                // the dialog stays closed until the price effect sets it again.
                Dialog({ showLoaderDialog = false }) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(32.dp),
                        colors = CardColors(
                            white, white, white, white
                        )
                    ) {
                        // Receives the state object itself so the card content can change the
                        // flag.
                        SecondPremiumCardContent(showLoaderDialogState)
                    }
                }
            }
            // With weights 1, 1 and 10, this spacer gets 10/12 of the free height, pushing the
            // legal text toward the bottom while no cards are shown.
            Spacer(modifier = Modifier.weight(10f))
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.auto_renews_cancel_anytime),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = Violet,
            fontSize = 11.sp,
            fontFamily = sfProText,
            textAlign = TextAlign.Center,
            lineHeight = 11.sp
        )

        // Weights 1.5, 0.5 and 1.5 split the width 3/7, 1/7 and 3/7 between the terms link, the
        // gap and the privacy link.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.terms_of_use_underlined),
                modifier = Modifier
                    .weight(1.5f)
                    .clickable {
                        // The link callback runs first, and the haptic feedback follows on the
                        // same tap.
                        onTermsClick()
                        vibrateDevice(context = context)
                    },
                color = blue.copy(0.5f),
                fontSize = 12.sp,
                fontFamily = sfProText,
                textDecoration = TextDecoration.Underline,
                lineHeight = 12.sp
            )

            Spacer(modifier = Modifier.weight(0.5f))

            Text(
                text = stringResource(R.string.privacy_policy_underline),
                modifier = Modifier
                    .weight(1.5f)
                    .clickable {
                        onPrivacyClick()
                        vibrateDevice(context = context)
                    },
                color = blue.copy(0.5f),
                fontSize = 12.sp,
                fontFamily = sfProText,
                textDecoration = TextDecoration.Underline,
                lineHeight = 12.sp,
                textAlign = TextAlign.End
            )
        }
    }
}


/**
 * Renders SecondPremiumPreviewContent inside WaterEjectTheme with system UI shown, so the preview
 * does not need a billing manager.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SecondPremiumContentPreview() {
    WaterEjectTheme {
        SecondPremiumPreviewContent()
    }
}
