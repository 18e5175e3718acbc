/*
 * Shows the top bar titled with the clear_wave string and a settings icon, and both button
 * callbacks are empty.
 */
package water.eject.speaker.cleaner.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import water.eject.speaker.cleaner.R

@Composable
fun TopBarContent() {
    TopBar(
        title = stringResource(R.string.clear_wave),
        rightIcon = R.drawable.ic_settings,
        onLeftButtonClick = {},
        onRightButtonClick = {}
    )
}
