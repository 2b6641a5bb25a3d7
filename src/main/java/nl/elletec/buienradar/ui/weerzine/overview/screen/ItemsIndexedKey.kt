/*
 * Turns a key function of (index, item) into a function of the index alone, by looking up the item
 * in the list.
 */
package nl.elletec.buienradar.ui.weerzine.overview.screen

import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto

class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<WeerzineNewPhoto>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
