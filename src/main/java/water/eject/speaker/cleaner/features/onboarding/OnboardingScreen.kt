/*
 * Shows a three-page horizontal onboarding pager with a continue button pinned to the bottom.
 * OnboardingScreen builds the pager state, records in shared preferences that onboarding has been
 * shown, and passes a click handler into OnboardingContent. On each press, OnboardingContent asks
 * that handler for the next page and animates to it. On the last page the handler calls onFinish
 * and returns null, so no scroll happens. The previews render the content alone with a handler
 * that never advances.
 */
package water.eject.speaker.cleaner.features.onboarding

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.features.subscription.components.AnimatedContinueButton

@Composable
fun OnboardingScreen(
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    // Three pages, indexed 0 to 2; the last-page check in onContinueClick relies on this count.
    val pagerState =
        rememberPagerState(
            pageCount = { 3 },
        )
    // Returns the next page to scroll to, or null once the last page has been finished.
    val onContinueClick: (Int) -> Int? = { currentPage ->
        if (currentPage < 2) {
            currentPage + 1
        } else {
            onFinish()
            null
        }
    }
    // Keyed on Unit, so the flag is written once when the screen enters composition, before the
    // user finishes; apply saves it asynchronously.
    LaunchedEffect(Unit) {
        context
            .getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("onboardingIsPresent", true)
            .apply()
    }
    OnboardingContent(
        pagerState = pagerState,
        onContinueClick = onContinueClick,
    )
}

@Composable
fun OnboardingContent(
    pagerState: PagerState,
    onContinueClick: (Int) -> Int?,
) {
    val scope = rememberCoroutineScope()
    Box(
        Modifier.fillMaxSize(),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageContent = ComposableSingletonsOnboardingScreen.pageContent,
        )
        AnimatedContinueButton(
            onClick = {
                scope.launch {
                    // The page is read at click time, and a null result skips the scroll.
                    onContinueClick(pagerState.currentPage)?.let {
                        pagerState.animateScrollToPage(it)
                    }
                }
            },
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 60.dp)
                    .padding(horizontal = 24.dp),
            text = stringResource(R.string.continue_),
        )
    }
}

@Composable
@Preview
fun OnboardingContentPreview() {
    WaterEjectTheme {
        OnboardingContent(rememberPagerState { 3 }, { null })
    }
}

@Composable
@Preview(name = "Tablet Mode", widthDp = 840, heightDp = 1280)
fun OnboardingContentPreviewTablet() {
    WaterEjectTheme {
        OnboardingContent(rememberPagerState { 3 }, { null })
    }
}
