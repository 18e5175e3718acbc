/*
 * Collects the view model's state for the screen. While on screen, it turns the model's error
 * events into short toasts and its premium events into navigation. The record button stops a
 * running measurement, or starts one when the microphone is already granted. Otherwise it launches
 * the permission request first.
 */
package water.eject.speaker.cleaner.features.soundmeter

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * Asks for the microphone before a start when it isn't granted; the view model then starts the
 * meter or reports that the permission is missing.
 */
@Composable
fun SoundMeterRoute(
    onSettingsClick: () -> Unit = {},
    onDecibelClick: () -> Unit = {},
    onNavigateToPremium: () -> Unit = {},
    model: SoundMeterViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    val context = LocalContext.current

    // Keyed on the model, so both collectors run for as long as this route stays composed and
    // restart only with a new model. coroutineScope keeps the two collectors in one effect.
    LaunchedEffect(model) {
        coroutineScope {
            launch {
                // errorMessage emits string resource IDs, which are resolved here with the current
                // context.
                model.errorMessage.collect { Toast.makeText(context, context.getString(it), Toast.LENGTH_SHORT).show() }
            }
            launch { model.showPremium.collect { onNavigateToPremium() } }
        }
    }
    // The camera screen shares the meter, so only a measurement still running here is stopped.
    DisposableEffect(model) {
        onDispose {
            if (model.state.value.isRecording) model.onDispose()
        }
    }

    // The grant result is ignored, and START goes to the view model either way.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        model.onRecordButtonClicked(RecordButton.Status.START)
    }

    SoundMeterScreen(
        state = state,
        onRecordClick = {
            when {
                // Checked first, so stopping never involves a permission check.
                state.isRecording -> model.onRecordButtonClicked(RecordButton.Status.STOP)
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED -> model.onRecordButtonClicked(RecordButton.Status.START)
                else -> permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        },
        onCameraClick = {
            if (state.isRecording) model.onRecordButtonClicked(RecordButton.Status.STOP)
            model.onCameraButtonClicked(onDecibelClick)
        },
        onSettingsClick = onSettingsClick,
    )
}
