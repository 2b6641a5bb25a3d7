package nl.elletec.buienradar.ui.settings.promotions.screen

/**
 * A wrapper function class to be used when we obtain the content type for an item at a particular
 * index in a lazy list.
 *
 * This is used to extract the appropriate item content type from the item at a particular index
 * by applying the given content type function to it.
 */
internal class ItemContentTypeFunction(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        // An index outside items throws; unlike the key, the content type returned here may be
        // null.
        val offer = items[p1]
        return contentType(offer)
    }
}
