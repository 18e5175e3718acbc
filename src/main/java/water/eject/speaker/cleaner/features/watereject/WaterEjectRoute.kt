package water.eject.speaker.cleaner.features.watereject

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton
import water.eject.speaker.cleaner.features.watereject.components.SoundTestBottomSheet
import water.eject.speaker.cleaner.features.watereject.model.EjectType
import water.eject.speaker.cleaner.utils.vibrateDevice

/**
 * The cleaner tab. A non-null [autoStartCleaningDuration] starts one cleaning of that many seconds
 * as soon as the screen shows, then reports it through [onAutoStartHandled].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaterEjectRoute(
    showSoundTest: Boolean = false,
    autoStartCleaningDuration: Int? = null,
    onAutoStartHandled: () -> Unit = {},
    onClean: () -> Unit = {},
    onNavigateToSettings: () -> Unit = {},
    onNavigateToChoosePremium: () -> Unit = {},
    model: WaterEjectViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsState()
    var soundTestShown by rememberSaveable(showSoundTest) { mutableStateOf(showSoundTest) }

    LaunchedEffect(autoStartCleaningDuration) {
        if (autoStartCleaningDuration != null) {
            model.onClean(autoStartCleaningDuration)
            onClean()
            onAutoStartHandled()
        }
    }

    WaterEjectScreen(
        state = state,
        onTypeSelected = model::onTypeSelected,
        onCleanClick = {
            model.onClean()
            onClean()
        },
        onSettingsClick = onNavigateToSettings,
        onPremiumClick = onNavigateToChoosePremium,
    )

    if (soundTestShown) {
        SoundTestBottomSheet(
            onDismiss = { soundTestShown = false },
            sheetState = rememberModalBottomSheetState(),
        )
    }
}

@Composable
fun WaterEjectScreen(
    state: WaterEjectState,
    onTypeSelected: (EjectType) -> Unit,
    onCleanClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onPremiumClick: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EjectHeader(
            title = stringResource(R.string.water_eject),
            onSettingsClick = onSettingsClick,
            premiumIcon = if (state.isPurchased) null else R.drawable.ic_lucide_crown,
            onPremiumClick = onPremiumClick,
        )
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EjectType.entries.forEach { type ->
                val selected = type == state.selectedType
                Image(
                    painter = painterResource(type.iconRes),
                    contentDescription = "${type.durationSeconds} s",
                    modifier = Modifier
                        .size(if (state.isTablet) 120.dp else 80.dp)
                        .clip(CircleShape)
                        .border(4.dp, if (selected) blue else Color.Transparent, CircleShape)
                        .clickable {
                            onTypeSelected(type)
                            vibrateDevice(context)
                        }
                        .padding(if (selected) 0.dp else 8.dp),
                )
            }
        }
        Spacer(Modifier.weight(1f))
        SimpleGlassButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            brush = horizontalBlueIntensive,
            text = stringResource(R.string.clean),
            onClick = onCleanClick,
        )
        Spacer(Modifier.height(20.dp))
    }
}

/**
 * The cleaner screens' top: the app bar with settings (and premium, when given) and the title.
 */
@Composable
internal fun EjectHeader(
    title: String,
    onSettingsClick: () -> Unit,
    premiumIcon: Int? = null,
    onPremiumClick: () -> Unit = {},
) {
    TopBar(
        title = stringResource(R.string.clear_wave),
        leftIcon = R.drawable.ic_settings,
        rightIcon = premiumIcon,
        onRightButtonClick = onPremiumClick,
        onLeftButtonClick = onSettingsClick,
    )
    Spacer(Modifier.height(20.dp))
    Text(
        text = title,
        style = TextStyle(
            color = blue,
            fontSize = 32.sp,
            fontWeight = FontWeight(300),
            fontFamily = manrope,
            textAlign = TextAlign.Center,
        )
    )
}
