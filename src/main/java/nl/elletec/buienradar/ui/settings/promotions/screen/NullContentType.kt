package nl.elletec.buienradar.ui.settings.promotions.screen

/**
 * Default content type for lazy list items: null for every item.
 */
internal object NullContentType : Function1<Any?, Void?> {
    /**
     * Every item gets the same null content type, so items are never told apart by type.
     */
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
