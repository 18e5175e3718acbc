/*
 * Holds two private composable lambdas: a blue close icon and a StandardHintButton preset with the
 * swipe text and swipe icon.
 */
package water.eject.speaker.cleaner.features.tone.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue

private val closeIconContent = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "",
        tint = blue
    )
}
/**
 * The arguments are positional, so they follow StandardHintButton's parameter order, and the final
 * lambda does nothing.
 */
private val swipeHintContent = @Composable {
    StandardHintButton(
        Modifier,
        "To adjust Frequency",
        "SWIPE UP OR DOWN",
        R.drawable.ic_swipe,
        true,
        {},
    )
}
