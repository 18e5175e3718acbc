/*
 * Wires the support screen to navigation: back pops it, links push an ExternalLinkRoute with title
 * and link, reminders push the reminder destination, and premium opens the second premium screen
 * only for non-buyers.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.support.SupportRoute as SupportScreen

internal class MainScreenSupport(
    private val navController: NavHostController,
    private val repository: WaterEjectRepository,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The feature's SupportRoute is imported as SupportScreen so it does not clash with the
        // SupportRoute destination of this package.
        SupportScreen(
            onNavigateBack = { navController.popBackStack() },
            onNavigateToExternalLink = { title, link ->
                navController.navigate(ExternalLinkRoute(title, link))
            },
            onNavigateToReminder = { navController.navigate(ReminderRoute) },
            onNavigateToPremium = {
                if (!repository.isPurchased()) {
                    // The purchase check runs on each tap, so a purchase made earlier stops this
                    // push.
                    navController.navigate(SecondPremiumRoute)
                }
            }
        )
    }
}
