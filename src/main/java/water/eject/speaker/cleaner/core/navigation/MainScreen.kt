/*
 * Hosts the app's navigation. It picks a start destination from a route string, builds a NavHost
 * graph of every screen, and floats a bottom bar over the four tab screens. The current back stack
 * entry's route drives the rest: it re-runs the system bar setup, picks the highlighted tab, and
 * decides whether the layout pads for the system bars. One HazeState links the NavHost, marked as
 * the blur source, with the bottom bar that receives it. The two premium destinations are added to
 * the graph only while the repository reports no purchase.
 */
package water.eject.speaker.cleaner.core.navigation

import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.LocalHazeStyle
import dev.chrisbanes.haze.hazeSource
import water.eject.speaker.cleaner.core.ui.components.FloatingBottomNavigation
import water.eject.speaker.cleaner.data.repository.WaterEjectRepository
import water.eject.speaker.cleaner.features.ads.AdsManager
import water.eject.speaker.cleaner.features.ads.BillingManager

@Composable
fun MainScreen(
    startRoute: String? = null,
    autoStartCleaningDuration: Int? = null,
    onAutoStartHandled: () -> Unit = {},
    onMenuClick: () -> Unit = {},
    billingManager: BillingManager,
    adsManager: AdsManager,
    repository: WaterEjectRepository
) {

    val context = LocalContext.current
    val navController = rememberNavController()

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route

    // The strings must match exactly. Null or any other value falls back to WaterEjectRoute(), so
    // startRoute = null opens the water eject screen.
    val startDestination: Any = when (startRoute) {
        "onboarding" -> OnboardingRoute
        "choose_premium" -> ChoosePremiumRoute
        else -> WaterEjectRoute()
    }

    // This order sets the tab order handed to the bottom bar, and currentIndex below is an index
    // into it.
    val screens = listOf(
        Screen.WaterEject,
        Screen.Tone,
        Screen.SoundMeter,
        Screen.Test
    )

    // Keyed on currentRoute, so the window settings are applied again after every navigation. If
    // the context is not a ComponentActivity, the effect returns without changing anything.
    LaunchedEffect(currentRoute) {
        val window = (context as? ComponentActivity)?.window ?: return@LaunchedEffect
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // With no-limits cleared and decor fitting off, content draws edge to edge under the bars.
        // The light-appearance flags then give the status and navigation bars dark icons.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }


    // Matches by prefix because a typed route string begins with the class's qualified name,
    // followed by any arguments. A non-tab route such as SupportRoute gives -1, which is clamped
    // to 0, so the first tab would be the selected index.
    val currentIndex = remember(currentRoute) {
        screens.indexOfFirst {
            currentRoute?.startsWith(it.route.qualifiedName ?: "") == true
        }.coerceAtLeast(0)
    }

    val hazeState = remember { HazeState() }

    // The bottom navigation is shown only on the main tab screens
    val isTabRoute = screens.any {
        currentRoute?.startsWith(it.route.qualifiedName ?: "") == true
    }
    // Matched by class name with contains. On these two routes systemBarsPadding is skipped, so
    // those screens draw behind the system bars.
    val isFullScreenRoute = currentRoute?.contains("OnboardingRoute") == true ||
            currentRoute?.contains("ChoosePremiumRoute") == true

    val rootModifier = Modifier
        .fillMaxSize()
        .then(if (!isFullScreenRoute) Modifier.systemBarsPadding() else Modifier)


    // The blur style for effects on the NavHost content that set none of their own.
    CompositionLocalProvider(
        LocalHazeStyle provides HazeStyle(tint = HazeTint(Color.Black.copy(alpha = 0.2f)), blurRadius = 30.dp)
    ) {
    // The Box stacks the bottom bar on top of the full-size NavHost.
    Box(modifier = rootModifier) {

        // hazeSource registers this content with hazeState, so the bottom bar, which gets the same
        // state, can blur what scrolls behind it.
        val navHostModifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .hazeSource(state = hazeState)


        // Remember the NavHost builder so the graph is only rebuilt when its inputs change
        val navHostBuilder: NavGraphBuilder.() -> Unit = remember(repository, navController, billingManager, autoStartCleaningDuration, onAutoStartHandled) {
            {
                // Each MainScreenX(...) call returns content that is invoked with the composable's
                // scope (this) and its back stack entry (it). Onboarding turns off all four
                // transitions, so it appears and leaves without animation.
                composable<OnboardingRoute>(
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None },
                    popExitTransition = { ExitTransition.None }
                ) { MainScreenOnboarding(repository, navController)(this, it) }

                // isPurchased is read while the graph is built. A buyer's graph has no
                // ChoosePremiumRoute or SecondPremiumRoute destination.
                if (!repository.isPurchased()) {
                    composable<ChoosePremiumRoute>(
                        enterTransition = { EnterTransition.None },
                        exitTransition = { ExitTransition.None },
                        popEnterTransition = { EnterTransition.None },
                        popExitTransition = { ExitTransition.None }
                    ) { MainScreenChoosePremium(billingManager, navController)(this, it) }
                }

                // Only the enter transitions are disabled here. Exits fall back to the NavHost
                // defaults.
                composable<WaterEjectRoute>(
                    enterTransition = { EnterTransition.None },
                    popEnterTransition = { EnterTransition.None }
                ) { MainScreenWaterEject(autoStartCleaningDuration, onAutoStartHandled, navController, repository)(this, it) }
                composable<ToneRoute> { MainScreenTone(navController)(this, it) }
                composable<SoundMeterRoute> { MainScreenSoundMeter(navController, repository)(this, it) }
                composable<TestRoute> { MainScreenTest(navController)(this, it) }
                composable<SupportRoute> { MainScreenSupport(navController, repository)(this, it) }
                composable<ExternalLinkRoute> { MainScreenExternalLink(navController)(this, it) }
                composable<ReminderRoute> { MainScreenReminder(navController)(this, it) }
                if (!repository.isPurchased()) {
                    // navController and billingManager are brought into scope with with(...).
                    // this@composable passes the destination's animation scope explicitly, because
                    // this inside the with blocks refers to the inner receiver.
                    composable<SecondPremiumRoute> { entry ->
                        with(navController) { with(billingManager) { SecondPremiumComposable(this@composable, entry) } }
                    }
                }
                composable<InfoRoute> { InfoScreen() }
                composable<WaterEjectingRoute> { entry -> with(navController) { WaterEjectingComposable(this@composable, entry) } }
                composable<WaterEjectionCompletedRoute> { entry -> with(navController) { WaterEjectionCompletedComposable(this@composable, entry) } }
                composable<SoundTestCompletedRoute> { SoundTestCompletedScreen() }
                composable<DecibelCameraRoute> { entry -> with(navController) { DecibelCameraComposable(this@composable, entry) } }
                composable<ScreenshotPreviewRoute> { MainScreenScreenshotPreview(navController)(this, it) }
            }
        }

            // startDestination must be one of the routes registered in navHostBuilder for the
            // graph to start.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = navHostModifier,
                builder = navHostBuilder
            )

        // onMenuClick is handed to the bar as its onClick, and the bar is pinned to the bottom
        // centre above the NavHost content.
        if (isTabRoute) {
            FloatingBottomNavigation(
                bottomNavItems = screens,
                selectedIndex = currentIndex,
                navController = navController,
                hazeState = hazeState,
                onClick = onMenuClick,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
    }
}
