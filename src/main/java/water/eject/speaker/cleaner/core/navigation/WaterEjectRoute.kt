/*
 * Serializable route with one Boolean argument, showSoundTest, which defaults to false when
 * omitted.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
data class WaterEjectRoute(val showSoundTest: Boolean = false)
