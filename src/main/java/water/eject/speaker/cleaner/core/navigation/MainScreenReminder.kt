/*
 * Shows the reminder screen for its destination; nothing is read from the back-stack entry, and
 * going back pops the stack.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import water.eject.speaker.cleaner.features.support.ReminderRoute

internal class MainScreenReminder(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The explicit import makes this the feature screen from the support package, not a
        // navigation route object in this package.
        ReminderRoute(
            onBack = { navController.popBackStack() }
        )
    }
}
