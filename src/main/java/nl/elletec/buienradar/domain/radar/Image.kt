/*
 * Exposes a bitmap whose type the caller chooses through the type parameter T.
 */
package nl.elletec.buienradar.domain.radar

interface Image {
    fun <T> getBitmap(): T
}
