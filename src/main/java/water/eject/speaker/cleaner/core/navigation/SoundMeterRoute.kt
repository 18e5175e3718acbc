/*
 * Serializable singleton referenced by Screen.SoundMeter, with no fields, so no arguments.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object SoundMeterRoute
