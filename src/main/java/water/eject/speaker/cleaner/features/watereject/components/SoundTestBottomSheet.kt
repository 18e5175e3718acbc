/*
 * Runs a one-button sound test in a modal sheet. isPlaying, kept in remembered state, drives the
 * button's look and label and gates the shared stop lambda, which halts and resets the player.
 * Start prepares the test sound and flips isPlaying once playback begins. Completion, Stop and the
 * sheet leaving composition all end playback through that lambda.
 */
package water.eject.speaker.cleaner.features.watereject.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.di.rememberAudioPlayer
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.horizontalBlueIntensive
import water.eject.speaker.cleaner.core.theme.horizontalBlueLight
import water.eject.speaker.cleaner.core.theme.manrope
import water.eject.speaker.cleaner.core.theme.white
import water.eject.speaker.cleaner.core.util.AudioPlayer

/**
 * Plays the test sound after an ejection so the user can hear whether the speaker is clear. The
 * sound stops when it ends, on Stop, and when the sheet closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SoundTestBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    audioPlayer: AudioPlayer = rememberAudioPlayer(),
) {
    // Remembered only while the sheet is composed, so a reopened sheet starts at false.
    var isPlaying by remember { mutableStateOf(false) }
    // The isPlaying guard makes stop do nothing unless playback began, so completion followed by
    // dispose does not stop and reset the player twice.
    val stop = {
        if (isPlaying) {
            isPlaying = false
            audioPlayer.stop().reset()
        }
    }
    // onDispose runs when the sheet leaves composition or a different audioPlayer is passed,
    // ending any sound still playing.
    DisposableEffect(audioPlayer) {
        onDispose { stop() }
    }

    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = white) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.sound_test),
                style = TextStyle(color = blue, fontSize = 24.sp, fontWeight = FontWeight(300), fontFamily = manrope)
            )
            // While playing, the button shows the light brush with a blue Stop label. When idle,
            // it shows the intensive brush with a white Start label.
            SimpleGlassButton(
                brush = if (isPlaying) horizontalBlueLight else horizontalBlueIntensive,
                text = stringResource(if (isPlaying) R.string.stop else R.string.start),
                color = if (isPlaying) blue else white,
                onClick = {
                    if (isPlaying) {
                        stop()
                    } else {
                        // Each Start loads the test sound again. When the sound ends, the same
                        // stop lambda resets the player and the button returns to Start.
                        audioPlayer.init(R.raw.test_sound)
                            .setOnCompletionListener { stop() }
                            .setOnPreparedListener {
                                audioPlayer.start()
                                // isPlaying turns true only once the player is prepared and
                                // started, so the button switches to Stop when sound actually
                                // begins.
                                isPlaying = true
                            }
                    }
                },
            )
        }
    }
}
