/*
 * Hosts the sound meter screen and maps its callbacks to navigation: settings to support, the
 * decibel action to the decibel camera, and premium to the premium chooser, gated by repository
 * purchase state.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.soundmeter.SoundMeterRoute

/**
 * The repository is read only inside the premium callback, at tap time.
 */
internal class MainScreenSoundMeter(
    private val navController: NavHostController,
    private val repository: WaterEjectRepository,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Two distinct paths: the settings button opens support, while onNavigateToPremium
        // opens the premium chooser.
        SoundMeterRoute(
            onSettingsClick = { navController.navigate(SupportRoute) },
            onDecibelClick = { navController.navigate(DecibelCameraRoute) },
            onNavigateToPremium = {
                if (!repository.isPurchased()) {
                    // Already purchased users stay on the meter, so the tap does nothing instead
                    // of opening the chooser.
                    navController.navigate(ChoosePremiumRoute)
                }
            }
        )
    }
}
