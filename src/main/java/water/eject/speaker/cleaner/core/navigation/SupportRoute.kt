/*
 * Serializable singleton referenced by Screen.Support, with no fields, so no arguments.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object SupportRoute
