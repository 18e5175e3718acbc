/*
 * Finds Compose nodes by position instead of by label. Both helpers fetch every node with a click
 * action, choose one by its bounds in the root, and click it through a matcher on its semantics
 * id.
 */
package water.eject.speaker.cleaner.testing

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

/**
 * Clicks the clickable node on the same row as [text], such as a row's switch or an icon button
 * that has no label of its own.
 */
fun ComposeTestRule.clickOnRowOf(text: String) {
    val row = onNodeWithText(text).fetchSemanticsNode().boundsInRoot
    val target = onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .first { it.boundsInRoot.center.y in row.top - row.height..row.bottom + row.height }
    onNode(SemanticsMatcher("clickable on the row of $text") { it.id == target.id }).performClick()
}

/** Clicks the top bar's round button on the right or on the left: the topmost clickable nodes. */
fun ComposeTestRule.clickTopBarButton(right: Boolean) {
    val clickables = onAllNodes(hasClickAction()).fetchSemanticsNodes()
    val top = clickables.minOf { it.boundsInRoot.top }
    // Nodes whose tops are within 10 px of the highest one count as a single row.
    val row = clickables.filter { it.boundsInRoot.top < top + 10 }
    val target = if (right) row.maxBy { it.boundsInRoot.left } else row.minBy { it.boundsInRoot.left }
    onNode(SemanticsMatcher("top bar button") { it.id == target.id }).performClick()
}
