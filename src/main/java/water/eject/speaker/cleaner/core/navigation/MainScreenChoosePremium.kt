/*
 * Wires the premium offer screen to billing and navigation. Continue starts a purchase for the
 * chosen product on the hosting activity. The limited-version choice pops back, or replaces the
 * offer with the main screen when nothing lies below it. Link taps open the external link screen.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import water.eject.speaker.cleaner.features.ads.BillingManager
import water.eject.speaker.cleaner.features.subscription.ChoosePremiumScreen

class MainScreenChoosePremium(
    private val billingManager: BillingManager,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val context = LocalContext.current
        // Remembered against context and billing manager, so ChoosePremiumScreen gets the same
        // lambda across recompositions.
        val onActivityReady = remember(context, billingManager) {
            { productId: String ->
                val activity = context as? ComponentActivity
                // If the context is not a ComponentActivity, the as? cast gives null and the tap
                // starts nothing.
                if (activity != null) {
                    // startPurchaseFlow takes no product, so the chosen productId reaches billing
                    // through setActivity, which runs first.
                    billingManager.setActivity(activity, productId)
                    billingManager.startPurchaseFlow()
                }
            }
        }
        val onNavigateBack = remember(navController) {
            { isPurchased: Boolean ->
                if (!navController.popBackStack()) {
                    // popBackStack returns false when the offer is the only entry, for example
                    // when it was the start route.
                    navController.navigate(route = WaterEjectRoute()) {
                        // The premium screen is dropped from the stack, so Back from the main
                        // screen does not reopen the offer.
                        popUpTo(ChoosePremiumRoute) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }
        }
        val onNavigateToExternalLink = remember(navController) {
            { title: String, link: String ->
                navController.navigate(route = ExternalLinkRoute(title, link))
            }
        }
        ChoosePremiumScreen(
            onContinue = onActivityReady,
            onLimitedVersion = onNavigateBack,
            onLinkClick = onNavigateToExternalLink
        )
    }

}
