/*
 * Shows a centered icon inside a clickable box. A tap runs the caller's onClick and then vibrates
 * the device through vibrateDevice. The preview renders the button inside the app theme with a
 * no-op handler.
 */
package water.eject.speaker.cleaner.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import water.eject.speaker.cleaner.R
import water.eject.speaker.cleaner.core.theme.WaterEjectTheme
import water.eject.speaker.cleaner.utils.vibrateDevice

@Composable
fun TopButton(
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int,
    tint: Color,
    onClick: () -> Unit
) {
    // The context is read during composition because the click lambda is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .clickable {
                onClick()
                // Vibration comes after the callback, so it runs only once onClick returns and is
                // skipped if onClick throws.
                vibrateDevice(context)
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            tint = tint
        )
    }
}

@Composable
@Preview
fun TopButtonPreview() {
    WaterEjectTheme {
        TopButton(modifier = Modifier, icon = R.drawable.baseline_add_24, tint = WaterEjectTheme.colorScheme.title, {})
    }
}
