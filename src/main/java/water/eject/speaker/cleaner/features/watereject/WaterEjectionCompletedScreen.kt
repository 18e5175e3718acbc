/*
 * Shows the result after an ejection. A small view model reads the stored ejection length once,
 * and the screen prints a fixed 100%, that length in the cleaned-for line, the bottom-speaker
 * label and two buttons that hand navigation back to the caller. The settings button goes straight
 * to onSupport with no stop step, since this screen starts no sound.
 */
package water.eject.speaker.cleaner.features.watereject

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.gray
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.core.theme.horizontalBlueLight
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton
import water.eject.speaker.cleaner.features.watereject.components.SummaryLabel

@HiltViewModel
class WaterEjectionCompletedViewModel @Inject constructor(
    repository: WaterEjectRepository,
) : ViewModel() {
    /**
     * Read at construction. Because WaterEjectViewModel.onClean stored the length before the
     * ejection began, this is the length just played, for example 30.
     */
    val durationSeconds = repository.ejectDurationSeconds
}

/**
 * [onEjectAgain] reopens the cleaner with the sound test shown, [onEject] reopens it plain.
 */
@Composable
fun WaterEjectionCompletedScreen(
    onEjectAgain: () -> Unit = {},
    onSupport: () -> Unit = {},
    onEject: () -> Unit = {},
    model: WaterEjectionCompletedViewModel = hiltViewModel(),
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EjectHeader(
            title = stringResource(R.string.water_ejected),
            onSettingsClick = onSupport,
        )
        Spacer(Modifier.weight(1f))
        // The percentage is fixed text and is not read from any player.
        Text(
            text = "100%",
            style = TextStyle(color = blue, fontSize = 64.sp, fontWeight = FontWeight(700), fontFamily = manrope)
        )
        // The length fills the string's format argument, so a stored 60 gives the resource's text
        // with 60 in its place.
        Text(
            text = stringResource(R.string.cleaned_for_seconds, model.durationSeconds),
            style = TextStyle(color = gray, fontSize = 14.sp, fontWeight = FontWeight(500), fontFamily = manrope)
        )
        Spacer(Modifier.weight(1f))
        // No visibility flags are passed here, unlike on the ejecting screen, which drives them
        // from playback state.
        SummaryLabel(
            modifier = Modifier.padding(horizontal = 24.dp),
            image = R.drawable.ic_mob_bottom,
            text = stringResource(R.string.bottom_speaker),
        )
        Spacer(Modifier.height(24.dp))
        // The test-sound button calls onEjectAgain and the eject-again button calls onEject, so
        // the callback names and the button labels cross. Keep this pairing when moving either
        // button.
        SimpleGlassButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            brush = horizontalBlueIntensive,
            text = stringResource(R.string.test_sound),
            onClick = onEjectAgain,
        )
        Spacer(Modifier.height(16.dp))
        SimpleGlassButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            brush = horizontalBlueLight,
            text = stringResource(R.string.eject_again),
            color = blue,
            onClick = onEject,
        )
        Spacer(Modifier.height(20.dp))
    }
}
