/*
 * Exposes a bitmap whose concrete type the caller chooses through T.
 */
package nl.elletec.radargraph.domain.radar

interface Image {
    fun <T> getBitmap(): T
}
