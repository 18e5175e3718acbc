/*
 * Declares a stateless serializable singleton, a reminder destination key that carries no
 * arguments.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object ReminderRoute
