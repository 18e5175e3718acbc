/*
 * Shows the tone screen, whose only navigation is a push to the support destination; the
 * back-stack entry provides no arguments.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import water.eject.speaker.cleaner.features.tone.ToneRoute

internal class MainScreenTone(
    private val navController: NavHostController,
) {
    /**
     * Navigate is called without launch options, so repeated taps can stack several support
     * entries.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The settings button opens the support destination.
        ToneRoute(
            onNavigateToSettings = { navController.navigate(SupportRoute) }
        )
    }
}
