package nl.elletec.buienradar.ui.traffic

/**
 * Key lambda for the train disruption list.
 *
 * Passes the index and the item at that index to [key] and returns its result.
 */
class TrainItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * index must be a valid position in items, or the list access throws.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
