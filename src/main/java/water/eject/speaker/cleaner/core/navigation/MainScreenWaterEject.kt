/*
 * Adapts the main water-eject destination to navigation. It decodes the route's showSoundTest flag
 * from the back stack entry and gives the feature screen callbacks for cleaning, settings and the
 * premium offer. Cleaning and settings always push their routes, while the premium callback checks
 * the repository only when it is tapped, so a purchase made after composition is respected.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository

/**
 * The two auto-start values are never read or called here; they reach the feature screen exactly
 * as given.
 */
class MainScreenWaterEject(
    private val autoStartCleaningDuration: Int?,
    private val onAutoStartHandled: () -> Unit,
    private val navController: NavHostController,
    private val repository: WaterEjectRepository
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Decodes the typed route arguments. showSoundTest is supplied by whoever navigated to
        // WaterEjectRoute.
        val route = backStackEntry.toRoute<WaterEjectRoute>()
        val showSoundTest = route.showSoundTest
        // Each callback is remembered against what it closes over, so the feature screen receives
        // the same lambda instances between recompositions.
        val onClean = remember(navController) {
            { navController.navigate(WaterEjectingRoute) }
        }
        val onNavigateToSettings = remember(navController) {
            { navController.navigate(SupportRoute) }
        }
        // For purchased users this callback does nothing, so the premium screen is never opened
        // for them.
        val onNavigateToChoosePremium = remember(repository, navController) {
            {
                if (!repository.isPurchased()) {
                    navController.navigate(ChoosePremiumRoute)
                }
            }
        }
        // Fully qualified because this package declares its own WaterEjectRoute route type with
        // the same name.
        water.eject.speaker.cleaner.features.watereject.WaterEjectRoute(
            showSoundTest = showSoundTest,
            autoStartCleaningDuration = autoStartCleaningDuration,
            onAutoStartHandled = onAutoStartHandled,
            onClean = onClean,
            onNavigateToSettings = onNavigateToSettings,
            onNavigateToChoosePremium = onNavigateToChoosePremium
        )
    }
}
