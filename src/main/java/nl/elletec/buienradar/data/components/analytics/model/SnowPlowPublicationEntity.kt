/*
 * Immutable value holding a publication's id, repository and optional current title.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class SnowPlowPublicationEntity(
    val publicationId: String,
    val publicationRepository: String,
    val titleCurrent: String?
)
