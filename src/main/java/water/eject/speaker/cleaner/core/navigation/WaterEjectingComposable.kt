/*
 * Connects the water ejecting screen's callbacks to navigation. Back pops, completion pushes the
 * completed screen, and support opens the support route after trimming the back stack.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import water.eject.speaker.cleaner.features.watereject.WaterEjectingRoute

@Composable
context(navController: NavHostController)
operator fun WaterEjectingComposable.invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    WaterEjectingRoute(
        onBack = {
            navController.popBackStack()
        },
        onComplete = {
            navController.navigate(WaterEjectionCompletedRoute)

        },
        onSupport = {
            navController.navigate(SupportRoute) {
                // Pops every entry above the WaterEjectRoute entry but keeps that entry, so going
                // back from support returns there instead of to the ejecting screen.
                popUpTo(WaterEjectRoute::class) {
                    inclusive = false
                }
            }
        }
    )
}

/**
 * Receiver of the ejecting screen's navigation entry.
 */
object WaterEjectingComposable
