package nl.elletec.buienradar.extensions

/**
 * Used as a wrapper for data that is exposed via a [LiveData] that represents an event.
 *
 * Wrap a Live Data [Event] object so it can only be consumed **once**.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    /**
     * Whether the [content] has already been handled.
     */
    val hasBeenHandled: Boolean
        get() = handled

    /**
     * Checks if the event contents have been handled yet, and if not this function marks
     * them as handled and will return them. Otherwise if it has already been handled
     * this marker will return null.
     *
     * You can use this as a way of further guarding execution in the handler
     * for this event so it can only be done once.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled)
            null
        else {
            handled = true
            content
        }
    }

    /**
     * Mainly used internally for accessing the content when it's wrapped.
     *
     * For some external use cases, you may be unsure if the event has been
     * handled already. Regardless of if you need to use peekContent, you are probably
     * not meeting the original intended purpose of this extension class and may
     * want to avoid using peekContent.
     */
    @Suppress("unused")
    fun peekContent(): T = content

    /**
     * Shares the handled flag with getContentIfNotHandled; whichever runs first consumes the
     * content.
     */
    fun whenNotYetHandled(fn: (T) -> Unit) {
        if (!handled) {
            handled = true
            fn.invoke(content)
        }
    }

    companion object {
        /**
         * Lifts a mapper so that each result is wrapped in a new, unhandled Event.
         */
        fun <T, U> wrap(mapper: (T) -> U): (T) -> Event<U> {
            return { t: T -> Event(mapper.invoke(t)) }
        }
    }
}
