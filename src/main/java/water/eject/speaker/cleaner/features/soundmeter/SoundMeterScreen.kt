/*
 * Renders a SoundMeterState and holds no state of its own. It shows a top bar with settings and a
 * row split evenly between the level bar and five figure cards. Below these are a record image
 * that switches between start and stop, and the camera button. Every action goes back through the
 * callbacks, so the route decides what a tap means.
 */
package water.eject.speaker.cleaner.features.soundmeter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.getDecibelColor
import water.eject.speaker.cleaner.core.theme.horizontalBlueLight
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.soundmeter.components.SoundMeterBar
import water.eject.speaker.cleaner.features.soundmeter.components.SoundStatusContainer
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * The current level on the scale and in figures, its average, minimum and maximum, the dominant
 * frequency, the record button and the way to the decibel camera.
 */
@Composable
fun SoundMeterScreen(
    state: SoundMeterState,
    onRecordClick: () -> Unit,
    onCameraClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // Read here because the vibration runs inside the click lambda, outside composition.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBar(
            title = stringResource(R.string.clear_wave),
            leftIcon = R.drawable.ic_settings,
            onRightButtonClick = {},
            onLeftButtonClick = onSettingsClick,
        )
        // Weight gives the row all the height that the bar and buttons leave, and the cards are
        // centred vertically within it.
        Row(Modifier.fillMaxWidth().weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // The bar and the cards column each take half the width.
            SoundMeterBar(Modifier.weight(1f), level = state.decibelCurrent)
            Column(
                modifier = Modifier.weight(1f).padding(end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Only the current level uses the large 40sp figure, and the others use 24sp.
                StatusCard(R.string.current_status_db, state.decibelCurrent, R.string._db, large = true)
                StatusCard(R.string.average, state.decibelAvg, R.string._db)
                StatusCard(R.string.minimum, state.decibelMin, R.string._db)
                StatusCard(R.string.maximum, state.decibelMax, R.string._db)
                // Frequency uses the hz unit, so StatusCard colours its unit blue instead of by
                // level.
                StatusCard(R.string.frequency, state.hzCurrent, R.string.hz)
            }
        }
        // The picture and its description both follow isRecording, so a screen reader announces
        // stop while a measurement runs.
        Image(
            painter = painterResource(if (state.isRecording) R.drawable.button_record_stop else R.drawable.button_record_start),
            contentDescription = stringResource(if (state.isRecording) R.string.stop else R.string.record),
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape)
                .clickable {
                    // The callback runs before the vibration, and the vibration follows every tap
                    // whatever the route does with it.
                    onRecordClick()
                    vibrateDevice(context)
                },
        )
        Spacer(Modifier.height(16.dp))
        SimpleGlassButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            brush = horizontalBlueLight,
            text = stringResource(R.string.decibel_camera),
            color = blue,
            onClick = onCameraClick,
        )
        Spacer(Modifier.height(20.dp))
    }
}

/**
 * Shows an integer with its unit under a title, where title and unit are string resource IDs. A
 * decibel unit is coloured by getDecibelColor for the value, and any other unit is blue. For
 * example, frequency 440 with R.string.hz shows "440" at 24sp with a blue unit.
 */
@Composable
private fun StatusCard(title: Int, value: Int, unit: Int, large: Boolean = false) {
    SoundStatusContainer(
        modifier = Modifier.fillMaxWidth(),
        text = value.toString(),
        textSize = if (large) 40.sp else 24.sp,
        unit = stringResource(unit),
        unitSize = 14.sp,
        unitColor = if (unit == R.string._db) getDecibelColor(value) else blue,
        title = stringResource(title),
        titleSize = 12.sp,
        titleColor = blue,
    )
}
