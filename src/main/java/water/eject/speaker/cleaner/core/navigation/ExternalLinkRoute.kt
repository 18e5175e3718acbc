/*
 * Serializable destination whose only data is a title and a link string.
 */
package water.eject.speaker.cleaner.core.navigation

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so both must be present when decoding.
 */
@Serializable
data class ExternalLinkRoute(
    val title: String,
    val link: String
)
