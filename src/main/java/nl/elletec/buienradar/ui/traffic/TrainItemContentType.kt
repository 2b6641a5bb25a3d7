package nl.elletec.buienradar.ui.traffic

/**
 * Content type lambda for the train disruption list.
 *
 * Reads the item at the index and always returns null, so every train item shares the same content type.
 */
class TrainItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read only enforces the bounds check; returning null gives all items one shared type.
        items[index]
        return null
    }
}
