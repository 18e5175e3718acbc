/*
 * Renders the external-link destination by reading its typed route arguments from the back-stack
 * entry and passing them to ExternalLinkScreen, whose back action pops the stack.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import water.eject.speaker.cleaner.features.support.ExternalLinkScreen

internal class MainScreenExternalLink(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // toRoute rebuilds ExternalLinkRoute from the entry's saved arguments, so title and link
        // are whatever the caller passed when navigating here.
        val args = backStackEntry.toRoute<ExternalLinkRoute>()

        ExternalLinkScreen(
            title = args.title,
            link = args.link,
            onBackClick = {
                navController.popBackStack()
            }
        )
    }
}
