/*
 * Draws a floating, pill-shaped bottom bar over a blurred backdrop and turns tab taps into
 * navigation. The hazeEffect modifier reads the caller's HazeState to blur and tint what lies
 * behind the bar. Tabs and the selected index pass straight to BottomBarTabs with one remembered
 * callback, which on each tap runs onClick first, then navigates while keeping one back stack
 * rooted at the start destination.
 */
package water.eject.speaker.cleaner.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import water.eject.speaker.cleaner.core.navigation.Screen
import water.eject.speaker.cleaner.core.navigation.WaterEjectRoute
import water.eject.speaker.cleaner.core.ui.modifiers.innerShadow

@Composable
fun FloatingBottomNavigation(
    bottomNavItems: List<Screen>,
    selectedIndex: Int,
    navController: NavController,
    hazeState: HazeState,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Memoize callback to avoid recreation on recomposition
    val onTabSelected: (Screen) -> Unit = remember(navController, onClick) {
        { screen: Screen ->
            onClick()
            // Navigation needs a route instance. objectInstance is non-null only for Kotlin object
            // routes, and WaterEjectRoute, a class, is built here with false. Any other class
            // route gives null, so the tap runs onClick but does not navigate.
            val instance = (screen.route.objectInstance ?: if (screen.route == WaterEjectRoute::class) WaterEjectRoute(false) else null)
            instance?.let { route ->
                navController.navigate(route) {
                    // Pop up to the start destination to avoid building up a large back stack
                    popUpTo(navController.graph.findStartDestination().id) {
                        // Saves the state of the popped destinations so that restoreState below
                        // can bring a tab back as it was left.
                        saveState = true
                    }
                    // Avoid multiple copies of the same destination when reselecting
                    launchSingleTop = true
                    // Restore state when reselecting a previously selected item
                    restoreState = true
                }
            }
        }
    }

    // Clip comes before background and hazeEffect so the tint and blur are cut to the circle. The
    // outer padding lies outside the clip, which leaves an 8dp gap around the 64dp bar.
    Box(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(64.dp)
            .clip(CircleShape)
            .background(
                color = Color.White.copy(alpha = 0.04f),
                shape = CircleShape
            )
            .hazeEffect(
                state = hazeState,
                style = HazeStyle(
                    tint = HazeTint(Color.White.copy(alpha = 0.15f)), // Adjust opacity for frosted effect
                    blurRadius = 20.dp // Controls the strength of the blur
                )
            )
            .border(
                width = 0.5.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.8f),
                        Color.White.copy(alpha = 0.1f)
                    )
                ),
                shape = CircleShape
            ).innerShadow(
                color = Color.Black.copy(alpha = 0.3f),
                blur = 8.dp,
                offsetX = 0.dp,
                offsetY = 2.dp,
                shape = CircleShape,
            )
    ) {
        // Receives the remembered callback, which is rebuilt only when navController or onClick
        // changes.
        BottomBarTabs(
            tabs = bottomNavItems,
            selectedTab = selectedIndex,
            onTabSelected = onTabSelected
        )
    }
}
