/*
 * Copies publication id, repository and current title from the domain publication info into the
 * data entity. When no info is given it returns null, and the SnowPlowEntity then has no
 * publication section.
 */
package nl.elletec.buienradar.data.components.analytics.mappers

import javax.inject.Inject
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowPublicationEntity
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPublicationInfo

class SnowPlowPublicationEntityMapper @Inject constructor() {
    fun map(
        entity: SnowPlowPublicationInfo?
    ): SnowPlowPublicationEntity? =
        entity?.let {
            SnowPlowPublicationEntity(
                publicationId = it.publicationId,
                publicationRepository = it.publicationRepository,
                titleCurrent = it.titleCurrent
            )
        }
}
