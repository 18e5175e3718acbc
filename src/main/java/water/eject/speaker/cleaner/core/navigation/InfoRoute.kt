/*
 * Serializable argument-free singleton, with one shared instance for every use.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object InfoRoute
