/*
 * Lays out a full-screen column with a top bar and back arrow, the capture scaled into the space
 * left over, and a home button above a bottom gap. Both actions go straight to the caller, so
 * navigation stays outside this screen.
 */
package water.eject.speaker.cleaner.features.decibelcamera

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.blue
import water.eject.speaker.cleaner.core.theme.horizontalBlueLight
import water.eject.speaker.cleaner.core.ui.components.TopBar
import water.eject.speaker.cleaner.features.watereject.components.SimpleGlassButton

/**
 * Shows a decibel camera capture, with back and a way home to the sound meter.
 */
@Composable
fun ScreenshotPreviewRoute(
    imageBitmap: Bitmap,
    onBackClick: () -> Unit,
    onHomeClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The right button gets a no-op handler, so only the left arrow acts.
        TopBar(
            title = stringResource(R.string.decibel_camera),
            leftIcon = R.drawable.ic_left_arrow,
            onRightButtonClick = {},
            onLeftButtonClick = onBackClick,
        )
        // weight(1f) gives the image all the height that the bar, button and spacer leave. Fit
        // scales the image into that box without cropping or distorting it.
        Image(
            bitmap = imageBitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.capture),
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp),
        )
        SimpleGlassButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            brush = horizontalBlueLight,
            text = stringResource(R.string.home),
            color = blue,
            onClick = onHomeClick,
        )
        // Keeps the home button 20dp above the bottom edge.
        Spacer(Modifier.height(20.dp))
    }
}
