/*
 * Provides reusable composable lambdas for a three-page onboarding pager. One maps a page index to
 * its page composable. Two identical lambdas render OnboardingContent over a newly remembered
 * three-page pager state.
 */
package water.eject.speaker.cleaner.features.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import water.eject.speaker.cleaner.features.onboarding.components.OnboardingPage1
import water.eject.speaker.cleaner.features.onboarding.components.OnboardingPage2
import water.eject.speaker.cleaner.features.onboarding.components.OnboardingPage3

internal object ComposableSingletonsOnboardingScreen {
    /**
     * Indexes outside 0 to 2 match no branch, so a page with such an index renders nothing.
     */
    internal val pageContent: @Composable PagerScope.(Int) -> Unit =
        { it: Int ->
            when (it) {
                0 -> OnboardingPage1()
                1 -> OnboardingPage2()
                2 -> OnboardingPage3()
            }
        }
    internal val previewContent: @Composable () -> Unit = {
        val state = rememberPagerState{3}
        OnboardingContent(
            pagerState = state,
            // Next page index, or null on the last page
            onContinueClick = { page: Int -> if (page < 2) page + 1 else null },
        )
    }
    /**
     * This works like previewContent: continuing from page 1 gives 2, and continuing from page 2
     * gives null.
     */
    internal val tabletPreviewContent: @Composable () -> Unit = {
        val state = rememberPagerState{3}
        OnboardingContent(
            pagerState = state,
            onContinueClick = { page: Int -> if (page < 2) page + 1 else null },
        )
    }
}
