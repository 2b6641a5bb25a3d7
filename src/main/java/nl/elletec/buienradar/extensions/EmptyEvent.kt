package nl.elletec.buienradar.extensions

/**
 * An event without content that can only be consumed **once**.
 */
class EmptyEvent {

    private var handled = false
    val hasBeenHandled: Boolean
        get() = handled

    /**
     * handled is set before fn runs, so a nested call from inside fn does nothing.
     */
    fun whenNotYetHandled(fn: () -> Unit) {
        if (!handled) {
            handled = true
            fn.invoke()
        }
    }
}
