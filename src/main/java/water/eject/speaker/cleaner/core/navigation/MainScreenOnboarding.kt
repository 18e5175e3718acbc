/*
 * Routes the end of onboarding by purchase state: purchased users go to the main screen and
 * everyone else to the premium offer, and in both cases onboarding is popped. The purchase check
 * runs when onFinish fires, not at composition, so a purchase recorded during onboarding is taken
 * into account.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.onboarding.OnboardingScreen

class MainScreenOnboarding(
  private  val repository: WaterEjectRepository,
  private  val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
       // Keyed on both collaborators, so the callback is rebuilt only when one of them changes.
       val onOnboardingFinish = remember(repository, navController) {
            {
                // Purchased users skip the premium offer and go straight to the main screen.
                if (repository.isPurchased()) {
                    navController.navigate(route = WaterEjectRoute()) {
                        // Onboarding is removed from the back stack so Back cannot reopen it.
                        // launchSingleTop keeps a repeated finish from stacking a duplicate
                        // destination.
                        popUpTo(OnboardingRoute) { inclusive = true }
                        launchSingleTop = true
                    }
                } else {
                    // Same stack handling as the purchased branch: onboarding is popped, and a
                    // repeated finish reuses a ChoosePremiumRoute entry already on top.
                    navController.navigate(route = ChoosePremiumRoute) {
                        popUpTo(OnboardingRoute) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }
        }
        OnboardingScreen(
            onFinish = onOnboardingFinish
        )
    }
}
