package water.eject.speaker.cleaner.features.support

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

/**
 * The cleaning reminder settings. Asks for the notification permission and opens the exact-alarm
 * settings when the view model needs them.
 */
@Composable
fun ReminderRoute(
    onBack: () -> Unit = {},
    model: ReminderViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    val context = LocalContext.current
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        model.onEvent(ReminderEvent.PermissionResult(it))
    }

    LaunchedEffect(model) {
        model.effect.collect { effect ->
            when (effect) {
                ReminderEffect.RequestPermission ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        model.onEvent(ReminderEvent.PermissionResult(true))
                    }
                ReminderEffect.RequestExactAlarmPermission ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        context.startActivity(
                            Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${context.packageName}"))
                        )
                    }
                is ReminderEffect.ShowToast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    ReminderScreen(
        isEnabled = state.isEnabled,
        intervalMonths = state.intervalMonths,
        onNavigateBack = onBack,
        onReminderToggle = { model.onEvent(ReminderEvent.ToggleReminder(it)) },
        onIntervalChanged = { model.onEvent(ReminderEvent.IntervalChanged(it)) },
    )
}
