/*
 * Draws the speaker test screen from a TestState and reports every user action as a TestEvent
 * through onEvent, without holding any state of its own. Each speaker image, the speaker
 * animations, the bass switch and the Start/Stop button are all worked out from the state flags.
 * The screen changes only after the caller handles the event and passes in a new state. Settings
 * navigation is the one action that goes through a separate callback instead of a TestEvent.
 */
package water.eject.speaker.cleaner.features.test

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.core.theme.horizontalBlueLight
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.support.components.SettingsItemSwitch
import water.eject.speaker.cleaner.features.test.components.SpeakerTestSection
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton

@Composable
fun TestScreen(
    state: TestState,
    onEvent: (TestEvent) -> Unit,
    onNavigateToSettings: () -> Unit = { },
) {
    // One screen-high column, leaving 80dp of space below the Start/Stop button. It must not
    // scroll: the weighted speaker areas need a bounded height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the left settings icon is wired, to onNavigateToSettings; the right button's click
        // does nothing on this screen.
        TopBar(
            title = stringResource(R.string.clear_wave),
            leftIcon = R.drawable.ic_settings,
            onLeftButtonClick = onNavigateToSettings,
            onRightButtonClick = { }
        )
        // Together with the spacers around the button, this keeps the weighted middle block apart
        // from the fixed top bar and the Start/Stop button.
        Spacer(Modifier.height(20.dp))
        // Weight 1f makes this column take all the height left after the top bar, the spacers and
        // the button. SpaceAround then spreads the title, the speaker panel and the bass switch
        // evenly through that height.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.stereo_test),
                style = TextStyle(
                    fontSize = 32.sp,
                    fontWeight = FontWeight.W300,
                    textAlign = TextAlign.Center,
                    fontFamily = manrope,
                    color = blue
                )
            )
            // This second weight(1f) lets the white speaker panel grow inside the middle column.
            // SpaceBetween pushes the two speaker sections to its top and bottom edges, with the
            // divider between them.
            Column(
                modifier = Modifier.weight(1f).background(white),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The animation needs two flags: the speaker must be selected and a test must be
                // running. A selected speaker with testing stopped shows only the active image,
                // without animation.
                SpeakerTestSection(
                    buttonText = "Top speaker",
                    cornerShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                    alignment = Alignment.BottomCenter,
                    animationPadding = Pair(34, 0),
                    imagePadding = Pair(30, 0),
                    imageRes = if (state.isTopSpeakerActive) R.drawable.img_mobile_top_active else R.drawable.img_mobile_top_inactive,
                    showAnimation = state.isTopSpeakerActive && state.isTestingActive,
                    onClick = {
                        onEvent(TestEvent.TopSpeakerClicked)
                    }
                )
                // zIndex 20f draws the divider over the neighbouring speaker sections, and its
                // white background hides anything of theirs beneath it. Weight 0.4f gives it a
                // share of the panel height next to the sections.
                Image(
                    modifier = Modifier
                        .weight(0.4f)
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .zIndex(20f)
                        .background(white),
                    painter = painterResource(R.drawable.ic_devider),
                    contentDescription = null
                )
                // This section uses the top section's alignment, corner shape and padding pairs
                // mirrored, so the two panels are symmetric around the divider.
                SpeakerTestSection(
                    buttonText = "Bottom speaker",
                    cornerShape = RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp),
                    alignment = Alignment.TopCenter,
                    animationPadding = Pair(0, 34),
                    imagePadding = Pair(0, 30),
                    imageRes = if (state.isBottomSpeakerActive) R.drawable.img_mobile_bottom_active else R.drawable.img_mobile_bottom_inactive,
                    showAnimation = state.isBottomSpeakerActive && state.isTestingActive,
                    onClick = {
                        onEvent(TestEvent.BottomSpeakerClicked)
                    },
                )
            }
            // The switch is controlled: checked comes only from state.isBassMode. A toggle sends
            // BassModeChanged with the requested value, and the switch flips only when the caller
            // returns a state with that value.
            SettingsItemSwitch(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .widthIn(min = 250.dp, max = 350.dp),
                title = stringResource(R.string.bass),
                icon = R.drawable.ic_waveform,
                checked = state.isBassMode,
                onCheckedChange = { newChecked ->
                    onEvent(TestEvent.BassModeChanged(newChecked))
                }
            )
        }
        Spacer(Modifier.height(20.dp))
        // The brush, label and text colour all depend on isTestingActive, so the button shows Stop
        // in the light style while testing and Start in the intensive style otherwise. The click
        // always sends the same StartStopClicked event, and the handler decides which way to
        // toggle.
        SimpleGlassButton(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            brush = if (state.isTestingActive) horizontalBlueLight else horizontalBlueIntensive,
            text = if (state.isTestingActive) "Stop" else "Start",
            color = if (state.isTestingActive) blue else white,
            onClick = {
                onEvent(TestEvent.StartStopClicked)
            }
        )
        // This spacer plus the column's 80dp bottom padding leaves 100dp below the button.
        Spacer(Modifier.height(20.dp))

    }
}


@Preview(showBackground = true)
@Composable
fun TestScreenPreview() {
    WaterEjectTheme {
    }
}
