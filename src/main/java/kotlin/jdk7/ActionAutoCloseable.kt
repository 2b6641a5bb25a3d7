package kotlin.jdk7

/**
 * A resource that closes according to an [closeAction]
 */
class ActionAutoCloseable(private val closeAction: () -> Unit) : AutoCloseable {
    override fun close() {
        // Every call runs closeAction; repeated closes are not suppressed.
        closeAction()
    }
}
