package water.eject.speaker.cleaner.features.subscription

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Moves the pager to the next of the three pages after 5 seconds unless it is already scrolling.
@OptIn(ExperimentalFoundationApi::class)
internal class PagerAutoScrollCollector(
    private val pagerState: PagerState,
) : FlowCollector<Pair<Int, Boolean>> {
    override suspend fun emit(value: Pair<Int, Boolean>) {
        val (index, isUserScrolling) = value

        // A user drag never starts a timed advance.
        if (isUserScrolling) {
            return
        }

        // Suspends, so no new value is collected for 5 s; the scroll state is checked again after
        // the wait.
        delay(5000)
        if (!pagerState.isScrollInProgress) {
            // Wraps after the last page: index 2 goes back to 0.
            val newIndex = (index + 1) % 3
            pagerState.animateScrollToPage(newIndex)
        }
    }
}
