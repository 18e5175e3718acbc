/*
 * Shows the running ejection. It collects the ejecting model's state for the percentage and the
 * bottom-speaker label, and turns the model's completion event into onComplete. Every way out,
 * whether system back, Stop or the settings button, calls model.stop() before handing control to
 * the caller, so the tone does not keep playing on the next screen.
 */
package water.eject.speaker.cleaner.features.watereject

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.horizontalBlueLight
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.features.watereject.components.HintPlaceHolder
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton
import water.eject.speaker.cleaner.features.watereject.components.SummaryLabel

/**
 * Back, the Stop button and the settings button stop the tone before leaving.
 */
@Composable
fun WaterEjectingRoute(
    onBack: () -> Unit = {},
    onComplete: () -> Unit = {},
    onSupport: () -> Unit = {},
    model: WaterEjectingViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    // Keyed on the model, this collection starts once per model instance and is cancelled when the
    // route leaves composition. Each completion event calls onComplete.
    LaunchedEffect(model) {
        model.completed.collect { onComplete() }
    }
    // stop() comes first so playback and progress polling end before navigation. A later stop,
    // such as the one from onCleared, then does nothing.
    val stopAndGoBack = {
        model.stop()
        onBack()
    }
    BackHandler(onBack = stopAndGoBack)

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EjectHeader(
            title = stringResource(R.string.ejecting_water),
            onSettingsClick = {
                model.stop()
                onSupport()
            },
        )
        // The two weighted spacers split the leftover height equally, which keeps the percentage
        // centred between the header and the label.
        Spacer(Modifier.weight(1f))
        // Progress arrives from the model as a whole number and is shown as, for example, "42%".
        Text(
            text = "${state.progress}%",
            style = TextStyle(color = blue, fontSize = 64.sp, fontWeight = FontWeight(700), fontFamily = manrope)
        )
        Spacer(Modifier.weight(1f))
        SummaryLabel(
            modifier = Modifier.padding(horizontal = 24.dp),
            image = R.drawable.ic_mob_bottom,
            text = stringResource(R.string.bottom_speaker),
            visible = state.speaker.visible,
            doneVisible = state.speaker.doneVisible,
        )
        Spacer(Modifier.height(16.dp))
        HintPlaceHolder(Modifier.padding(horizontal = 24.dp))
        Spacer(Modifier.height(16.dp))
        SimpleGlassButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            brush = horizontalBlueLight,
            text = stringResource(R.string.stop),
            color = blue,
            onClick = stopAndGoBack,
        )
        Spacer(Modifier.height(20.dp))
    }
}
