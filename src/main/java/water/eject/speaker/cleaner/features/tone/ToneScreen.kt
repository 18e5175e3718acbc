/*
 * Draws a stateless tone-generator screen in Compose. The current frequency, playing flag and hint
 * flag come in from the caller, and every user action goes back out through a callback, so nothing
 * on screen changes until the caller passes new values. The screen stacks, top to bottom: a top
 * bar, a title, a frequency area that fills the leftover height (readout plus waveform), an
 * optional swipe hint, and a play/stop button. A preview renders one fixed state.
 */
package water.eject.speaker.cleaner.features.tone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.core.theme.horizontalBlueLight
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.tone.components.FrequencyInput
import water.eject.speaker.cleaner.features.tone.components.FrequencyWaveform
import water.eject.speaker.cleaner.features.tone.components.StandardHintButton
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton

@Composable
fun ToneScreen(
    frequency: Float,
    isPlaying: Boolean,
    isTablet: Boolean,
    isToneHintShown:Boolean,
    onNavigateToSettings: () -> Unit,
    onFrequencyChange: (Float) -> Unit,
    onPlayPauseClick: () -> Unit,
    onToneHintDismissed: () -> Unit
) {
    // The 80 dp bottom padding keeps the whole column, including the play/stop button, clear of
    // that strip at the bottom of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 80.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            TopBar(
                title = stringResource(R.string.clear_wave),
                leftIcon = R.drawable.ic_settings,

                onLeftButtonClick = onNavigateToSettings,
                onRightButtonClick = {

                }
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.tone_generator),
                style = TextStyle(
                    color = blue,
                    fontSize = 32.sp,
                    fontWeight = FontWeight(300),
                    fontFamily = manrope,
                    textAlign = TextAlign.Center,
                )
            )

            // weight(1f) gives this area all the height left after its fixed-size siblings, so
            // showing the hint row makes the readout and waveform area shorter. Swipes are
            // reported through onFrequencyChange, and the new value appears only when the caller
            // passes it back as frequency.
            FrequencyInput(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                onFrequencyChange = onFrequencyChange
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // toInt() drops the fraction toward zero, so 440.9f is shown as "440 Hz" and
                    // 99.99f as "99 Hz".
                    Text(
                        text = "${frequency.toInt()} Hz",
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = TextStyle(
                            color = Color(0xFF197CB3),
                            fontSize = 48.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = manrope,
                            textAlign = TextAlign.Center,
                        )
                    )
                    // The waveform fills whatever height and width are left below the readout and
                    // redraws from the same frequency and isPlaying values the caller passes in.
                    FrequencyWaveform(Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(), frequency, isPlaying)
                }

            }

            // The hint stays on screen for as long as the caller keeps isToneHintShown true.
            // Tapping it only calls onToneHintDismissed, so the caller has to turn the flag off
            // for the hint to disappear.
            if (isToneHintShown) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The swipe description is uppercased at runtime, so the string resource can
                    // be stored in normal case.
                    StandardHintButton(
                        modifier = Modifier
                            .padding(bottom = 18.dp),
                        title = stringResource(R.string.to_adjust_frequency),
                        description = stringResource(R.string.swipe_up_or_down).uppercase(),
                        iconRes = R.drawable.ic_swipe,
                        pill = true,
                        onClick = onToneHintDismissed
                    )
                }
            }

            // isPlaying sets the brush, label and text color together. While playing, the button
            // uses the light brush with blue text reading "Stop". While stopped, it uses the
            // intensive brush with white text showing the start string resource. The "Stop" label
            // is a literal rather than a resource.
            SimpleGlassButton(
                modifier = Modifier.padding(horizontal = 24.dp),
                brush = if (isPlaying) horizontalBlueLight else horizontalBlueIntensive,
                text = if (isPlaying) "Stop" else stringResource(id = R.string.start),
                color = if (isPlaying) blue else white,
                iconRes = null,
                onClick = { onPlayPauseClick() }

            )


            // This spacer keeps a 20 dp gap between the button and the padded bottom edge.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * The preview renders the stopped state at 100f on a dark background with the hint visible, so it
 * shows "100 Hz", the swipe hint and the start label.
 */
@Preview(showBackground = true, backgroundColor = 0xFF010a12)
@Composable
fun ToneScreenPreview() {
    WaterEjectTheme {
        ToneScreen(
            frequency = 100f,
            isPlaying = false,
            onFrequencyChange = { },
            onPlayPauseClick = { },
            onNavigateToSettings = { }, isTablet = false, onToneHintDismissed = {},
            isToneHintShown = true
        )
    }
}
