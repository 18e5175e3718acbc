/*
 * Shows ExternalLinkScreen for the privacy policy, with its title and link read from string
 * resources.
 */
package water.eject.speaker.cleaner.features.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import water.eject.speaker.cleaner.R

@Composable
fun ExternalLinkScreenContent() {
    val title = stringResource(R.string.privacy_policy)
    // Both strings follow the current locale configuration.
    val link = stringResource(R.string.privacy_policy_link)

    ExternalLinkScreen(
        title = title,
        link = link
    )
}
