/*
 * Serializable singleton referenced by Screen.Test, with no fields, so no arguments.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object TestRoute
