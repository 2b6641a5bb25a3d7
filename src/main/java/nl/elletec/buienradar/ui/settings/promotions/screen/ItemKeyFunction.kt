package nl.elletec.buienradar.ui.settings.promotions.screen

/**
 * A wrapper function class to be used when we obtain the key for an item at a particular index
 * in a lazy list.
 *
 * This is used to extract the appropriate key from the item at a particular index by applying
 * the given key function to it.
 */
internal class ItemKeyFunction(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(p1: Int): Any {
        // An index outside items throws IndexOutOfBoundsException, and the key function must
        // return a non-null key.
        val offer = items[p1]
        return key(offer)
    }
}
