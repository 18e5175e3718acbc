/*
 * Suspend wrapper that pops synchronously and discards popBackStack's Boolean result.
 */
package water.eject.speaker.cleaner.core.navigation

import androidx.navigation.NavHostController

suspend fun NavHostController.popBackStackSuspend() {
    popBackStack()
}
