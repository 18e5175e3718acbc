/*
 * Serializable singleton with no fields, so this destination carries no arguments.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object SecondPremiumRoute
