/*
 * Builds the premium-choice screen by loading subscription prices into remembered state and
 * passing them, with the link texts and a tablet flag, to ChoosePremiumContent. The prices start
 * empty, and the screen recomposes once the billing callback fills them in. From the half-year
 * price it also works out a per-week figure. The click handlers are wrapped in remembered lambdas,
 * so the same instances are passed on across recompositions.
 */
package water.eject.speaker.cleaner.features.subscription

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.di.rememberBillingManager
import water.eject.speaker.cleaner.core.util.isTablet

@Composable
fun ChoosePremiumScreen(
    onContinue: (String) -> Unit,
    onLimitedVersion: (Boolean) -> Unit,
    onLinkClick: (String, String) -> Unit = { _, _ -> }
) {
    val context = LocalContext.current
    val billingManager = rememberBillingManager()

    // These stay empty strings until getAllPrices calls back, so the content first shows blank
    // prices.
    var priceWeekSubscription by remember { mutableStateOf("") }
    var priceHalfYearSubscription by remember { mutableStateOf("") }
    var pricePerWeekHalfYearSubscription by remember { mutableStateOf("") }

    // The pager has a fixed count of three pages.
    val pagerState = rememberPagerState { 3 }

    // Keyed on Unit, the price fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        billingManager.getAllPrices { priceStrings ->
            priceWeekSubscription = priceStrings.weekPrice
            priceHalfYearSubscription = priceStrings.sixMonthPrice
            // Without a six-month price, the per-week text stays empty.
            if (priceStrings.sixMonthPrice.isNotEmpty()) {
                val halfYearPrice = priceStrings.sixMonthPrice.stringToFloatUsingRegex()
                // Half a year is taken as 26 weeks; for example, 12.99 / 26 ≈ 0.4996, which "%.2f"
                // formats as the currency symbol followed by 0.50 in the default locale.
                val halfYearPricePerWeek = halfYearPrice / 26
                pricePerWeekHalfYearSubscription = String.format("%s%.2f", priceStrings.currencySymbol, halfYearPricePerWeek)
            }
        }
    }

    // String preparation
    val termsOfUse = stringResource(R.string.terms_of_use)
    val termsOfUsePolicyLink = stringResource(R.string.term_of_use_policy_link)
    val privacyPolicy = stringResource(R.string.privacy_policy)
    val privacyPolicyLink = stringResource(R.string.privacy_policy_link)

    // Tablet/Phone detection
    val isTablet = context.isTablet()

    // Link clicks
    val onLimitedVersionClick = remember(onLimitedVersion) { { onLimitedVersion(false) } }
    // The string keys rebuild the lambda if the resolved texts change, for example after a locale
    // change.
    val onTermsClick = remember(onLinkClick, termsOfUse, termsOfUsePolicyLink) { {
        onLinkClick(termsOfUse, termsOfUsePolicyLink)
    } }
    val onPrivacyClick = remember(onLinkClick, privacyPolicy, privacyPolicyLink) { {
        onLinkClick(privacyPolicy, privacyPolicyLink)
    } }

    ChoosePremiumContent(
        pagerState = pagerState,
        priceWeekSubscription = priceWeekSubscription,
        priceHalfYearSubscription = priceHalfYearSubscription,
        pricePerWeekHalfYearSubscription = pricePerWeekHalfYearSubscription,
        isTablet = isTablet,
        onContinue = onContinue,
        onLimitedVersionClick = onLimitedVersionClick,
        onTermsClick = onTermsClick,
        onPrivacyClick = onPrivacyClick
    )
}
