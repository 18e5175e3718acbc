/*
 * Wires the second premium screen to billing and navigation. Continuing starts a purchase for the
 * chosen product, the limited-version choice pops back, and tapping a link pushes an external link
 * route with its title and link.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.subscription.SecondPremiumScreen

@Composable
context(navController: NavHostController, billingManager: BillingManager)
operator fun SecondPremiumComposable.invoke(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val context = LocalContext.current

    SecondPremiumScreen(
        onContinue = { productId ->
            val activity = context as? ComponentActivity
            if (activity != null) {
                // The activity and product id are set before startPurchaseFlow is called. When
                // LocalContext is not a ComponentActivity, the tap does nothing.
                billingManager.setActivity(activity, productId)
                billingManager.startPurchaseFlow()
            }
        },
        onLimitedVersion = {
            navController.popBackStack()
        },
        onLinkClick = { title, link ->
            navController.navigate(
                ExternalLinkRoute(
                    title = title,
                    link = link
                )
            )
        }

    )
}

/**
 * Receiver of the second premium screen's navigation entry.
 */
object SecondPremiumComposable
