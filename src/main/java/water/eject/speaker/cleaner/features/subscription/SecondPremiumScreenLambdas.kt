/*
 * Supplies a pager page body that centers a PremiumCard with black text and a gray accent on a
 * translucent light-gray container, plus a sample that renders SecondPremiumContent with a
 * three-page pager state, monthly and yearly price strings and empty callbacks.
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
import water.eject.speaker.cleaner.core.theme.black
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.features.subscription.components.PremiumCard

/**
 * Each page index goes straight to PremiumCard as selectedTab, so page 2 yields selectedTab 2.
 */
internal val SecondPremiumPageContent: @Composable PagerScope.(Int) -> Unit =
    { page: Int ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // 0x33D1D1D1 is ARGB: about 20% alpha (0x33 = 51/255) over gray D1D1D1; the
            // suppression covers this literal and the 0.5f alpha.
            @Suppress("MagicNumber")
            PremiumCard(
                selectedTab = page,
                containerColor = Color(0x33D1D1D1),
                textColor = black,
                iconColor = black.copy(alpha = 0.5f),
                accentColor = gray,
            )
        }
    }

@Suppress("MagicNumber")
internal val SecondPremiumPreviewContent =
    @Composable {
        val pagerState =
            rememberPagerState(
                pageCount = { 3 },
            )
        SecondPremiumContent(
            pagerState = pagerState,
            monthPrice = "$9.99",
            yearPrice = "$59.99",
            onContinue = {},
            onLimitedVersion = {},
            onTermsClick = {},
            onPrivacyClick = {},
        )
    }
