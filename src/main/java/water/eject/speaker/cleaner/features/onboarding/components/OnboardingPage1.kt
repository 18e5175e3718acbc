/*
 * Builds the first onboarding screen: a title, a five-page review pager that advances by itself,
 * and an ic_lavr image with three stacked text lines drawn over it. One pager state is created
 * here and shared by the auto-advance effect and HorizontalPager, so a page change from either
 * side is seen by the other. The effect watches the current page and scroll status and schedules
 * the next animated scroll. The preview renders the screen inside WaterEjectTheme.
 */
package water.eject.speaker.cleaner.features.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.benzin
import water.eject.speaker.cleaner.core.theme.blue

@Composable
public fun OnboardingPage1() {
    // The pageCount lambda fixes five pages, numbered 0 to 4, and each index is handed to
    // ReviewCard.
    val reviewPagerState = rememberPagerState(pageCount = { 5 })

    // Advance to the next page every 5 seconds while the user is not scrolling
    LaunchedEffect(reviewPagerState) {
        // A new pair is emitted whenever the page or the scroll flag changes. Because collect
        // handles one emission at a time, a change made during the 5000 ms wait is only seen after
        // the wait ends.
        snapshotFlow {
            reviewPagerState.currentPage to reviewPagerState.isScrollInProgress
        }.collect { (_, isScrolling) ->
            if (!isScrolling) {
                delay(5000)
                // The scroll flag is checked again because the user may have started dragging
                // during the wait. In that case the step is skipped, and the next emission, when
                // the drag settles, starts a fresh wait.
                if (!reviewPagerState.isScrollInProgress) {
                    // The modulus must match reviewPagerState's page count, so the last page wraps to
                    // the first: (4 + 1) % 5 = 0.
                    val nextPage = (reviewPagerState.currentPage + 1) % 5
                    // The animation changes currentPage and toggles isScrollInProgress, which
                    // emits new pairs, so the loop keeps itself running without a separate timer.
                    // The effect is keyed on the state object and restarts only if that object is
                    // replaced.
                    reviewPagerState.animateScrollToPage(nextPage)
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.welcome_to_clear_wave),
            fontSize = 27.sp,
            color = blue,
            fontFamily = benzin,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(20.dp))

        // weight(1f) gives the pager all the height left after the title, the spacers, the stats
        // box and the bottom gap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The 25 dp horizontal content padding leaves room at both edges, so parts of the
            // neighbouring cards show on either side.
            HorizontalPager(
                state = reviewPagerState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 25.dp)
            ) { page ->
                ReviewCard(page)
            }
        }

        // The width is held between 250 and 560 dp. The image fills that width with FillWidth, so
        // its scaled height sets the box height.
        Box(
            modifier = Modifier.widthIn(250.dp, 560.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
                painter = painterResource(R.drawable.ic_lavr),
                contentDescription = null
            )
            // matchParentSize takes the box size set by the image, so the text overlay cannot
            // enlarge the box. SpaceEvenly spreads the three lines over the image's height.
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "more than".uppercase(),
                    style = TextStyle(
                        color = blue,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = benzin,
                        textAlign = TextAlign.Center,
                        lineHeight = 32.sp
                    )
                )
                Text(
                    text = "10.000.000".uppercase(),
                    style = TextStyle(
                        color = blue,
                        fontSize = 28.sp,
                        fontWeight = FontWeight(800),
                        fontFamily = benzin,
                        textAlign = TextAlign.Center,
                        lineHeight = 32.sp
                    )
                )
                Text(
                    text = "satisfied users".uppercase(),
                    style = TextStyle(
                        color = blue,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = benzin,
                        textAlign = TextAlign.Center,
                        lineHeight = 32.sp
                    )
                )
            }
        }

        // This fixed 148 dp gap at the bottom lowers the pager's weighted share of the height by
        // the same amount.
        Spacer(modifier = Modifier.height(148.dp))
    }
}

@Composable
@Preview
fun OnboardingPage1Preview() {
    WaterEjectTheme {
        OnboardingPage1()
    }
}
