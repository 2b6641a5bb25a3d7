/*
 * Picks message, else the first non-null message along the throwable's cause chain.
 */
package nl.elletec.videoplayer.conviva

internal fun findMessage(message: String?, throwable: Throwable?): String? {
    return message ?: if (throwable != null) throwable.message ?: findMessage(message, throwable.cause) else null
}
