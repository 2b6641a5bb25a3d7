/*
 * Publication id and repository for tracking; only the current title may be null.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SnowPlowPublicationInfo(
    val publicationId: String,
    val publicationRepository: String,
    val titleCurrent: String?
)
