/*
 * Pairs a required integer external id with an optional thumbnail URL and alt text.
 */
package nl.elletec.buienradar.domain.weerzine.model

data class WeerzineNewPhoto(
    val externalId: Int,
    val thumbnailUrl: String? = null,
    val altText: String? = null,
)
