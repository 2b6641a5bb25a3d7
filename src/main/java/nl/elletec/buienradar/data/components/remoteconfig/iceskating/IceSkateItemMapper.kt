/*
 * Maps remote ice skating entries to IceSkateItem domain objects, requiring title, date and
 * location through MapperFailureCatcher.
 */
package nl.elletec.buienradar.data.components.remoteconfig.iceskating

import javax.inject.Inject
import nl.elletec.buienradar.domain.remoteconfig.model.IceSkateItem
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError

class IceSkateItemMapper @Inject constructor() {

    @Throws(PreviousMapperError::class)
    fun map(list: List<IceSkateItemEntity>): List<IceSkateItem> = run {
        // Items are mapped in list order; if requireNotNull throws for any entry, no partial list
        // is returned.
        list.map {
            IceSkateItem(
                title = MapperFailureCatcher.requireNotNull(it.title),
                date = MapperFailureCatcher.requireNotNull(it.date),
                location = MapperFailureCatcher.requireNotNull(it.location)
            )
        }
    }
}
