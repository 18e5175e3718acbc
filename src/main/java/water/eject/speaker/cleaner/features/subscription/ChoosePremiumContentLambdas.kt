/*
 * Supplies two composable lambdas: a pager page body that centers a PremiumCard with white text on
 * a translucent black container, and a sample that renders ChoosePremiumContent with a three-page
 * pager state, fixed price strings and empty callbacks.
 */
package water.eject.speaker.cleaner.features.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.features.subscription.components.PremiumCard

/**
 * The pager invokes this with each page index, which is passed unchanged to PremiumCard as
 * selectedTab.
 */
internal val ChoosePremiumPageContent: @Composable PagerScope.(Int) -> Unit =
    { page: Int ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Color(0x33000000) is ARGB: alpha 0x33 (51 of 255, about 20%) over black, so the
            // container is only a faint tint.
            PremiumCard(
                selectedTab = page,
                containerColor = Color(0x33000000),
                textColor = white,
                iconColor = white.copy(alpha = 0.5f),
                accentColor = white,
            )
        }
    }

internal val ChoosePremiumPreviewContent =
    @Composable {
        // Three pages, so a pager driven by this state reports indices 0 to 2.
        val pagerState =
            rememberPagerState(
                pageCount = { 3 },
            )
        ChoosePremiumContent(
            pagerState = pagerState,
            priceWeekSubscription = "$9.99",
            priceHalfYearSubscription = "$59.99",
            pricePerWeekHalfYearSubscription = "$4.99",
            isTablet = false,
            onContinue = {},
            onLimitedVersionClick = {},
            onTermsClick = {},
            onPrivacyClick = {},
        )
    }
