/*
 * Two static full-screen composables that close by dispatching a back press instead of calling a
 * NavController, so they return to whatever entry lies below them and any back callbacks the host
 * has registered still run. InfoScreen shows a titled top bar with a close icon above one centred
 * paragraph of advice. SoundTestCompletedScreen stacks a drop image, a completion title and a
 * test-again button, centred as a group.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.colorBlackPure
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton

/**
 * How to get the best result: a title and the advice, with a close button.
 */
@Composable
fun InfoScreen() {
    // Null when the composition provides no dispatcher owner; the close button then does nothing
    // instead of failing.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Only a right icon is given, and the left click handler is an empty lambda.
        TopBar(
            title = stringResource(R.string.for_a_better_result),
            rightIcon = R.drawable.ic_close,
            onRightButtonClick = { back?.onBackPressed() },
            onLeftButtonClick = {},
        )
        // Padding on all four sides keeps the centred advice 24dp away from the screen edges.
        Text(
            text = stringResource(R.string.place_your_phone_face_down),
            modifier = Modifier.padding(24.dp),
            style = TextStyle(color = colorBlackPure, fontSize = 18.sp, fontFamily = manrope, textAlign = TextAlign.Center),
        )
    }
}

/**
 * Shown after a sound test: the drop, the result and a way to test again.
 */
@Composable
fun SoundTestCompletedScreen() {
    // Looked up separately here, because each composable reads the dispatcher from its own
    // composition.
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // spacedBy with CenterVertically puts 24dp between the three children and centres the whole
    // group vertically.
    Column(
        Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the drop as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(R.drawable.ic_drop), contentDescription = null, modifier = Modifier.size(96.dp))
        Text(
            text = stringResource(R.string.sound_test_completed),
            style = TextStyle(color = blue, fontSize = 28.sp, fontWeight = FontWeight(300), fontFamily = manrope, textAlign = TextAlign.Center),
        )
        // Test again only goes back one step, to whichever screen opened this one.
        SimpleGlassButton(
            brush = horizontalBlueIntensive,
            text = stringResource(R.string.test_again),
            onClick = { back?.onBackPressed() },
        )
    }
}
