/*
 * Gives every index the same content type, null. It still indexes the list, so an out-of-range
 * index throws.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto

class ItemsIndexedContentType(private val items: List<WeerzineNewPhoto>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
