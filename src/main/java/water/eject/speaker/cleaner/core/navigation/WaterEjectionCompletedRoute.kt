/*
 * Another field-less serializable singleton; as an object, every reference is the same instance.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

@Serializable
object WaterEjectionCompletedRoute
