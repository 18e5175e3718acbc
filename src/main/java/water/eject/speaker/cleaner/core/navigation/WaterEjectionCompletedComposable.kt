/*
 * Routes actions on the water ejection completed screen. Both eject actions clear the stack back
 * to the graph's start destination and push a fresh WaterEjectRoute: one passes true, the other
 * uses its default argument. Support pushes on top of the current stack.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import water.eject.speaker.cleaner.features.watereject.WaterEjectionCompletedScreen

@Composable
context(navController: NavHostController)
operator fun WaterEjectionCompletedComposable.invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {

    WaterEjectionCompletedScreen(
        onEjectAgain = {
            navController.navigate(WaterEjectRoute(true)) {
                // Keeps the start destination but removes everything above it, so the new eject
                // screen sits directly over the start.
                popUpTo(navController.graph.startDestinationId) {
                    inclusive = false
                }
            }
        },
        onSupport = {
            navController.navigate(SupportRoute)
        },
        onEject = {
            navController.navigate(WaterEjectRoute()) {
                popUpTo(navController.graph.startDestinationId) {
                    inclusive = false
                }
            }
        }
    )
}

/**
 * Receiver of the completed screen's navigation entry.
 */
object WaterEjectionCompletedComposable
