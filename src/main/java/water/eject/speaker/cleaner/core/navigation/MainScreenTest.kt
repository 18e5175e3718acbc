/*
 * Shows the test feature screen with a single callback; the back-stack entry supplies no arguments
 * here.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import water.eject.speaker.cleaner.features.test.TestRoute

internal class MainScreenTest(
    private val navController: NavHostController,
) {
    /**
     * The scope and entry parameters follow the signature that the other screen classes share, so
     * all can be invoked alike.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // As in the tone screen, the settings button leads to support.
        TestRoute(
            onNavigateToSettings = { navController.navigate(SupportRoute) },
        )
    }
}
