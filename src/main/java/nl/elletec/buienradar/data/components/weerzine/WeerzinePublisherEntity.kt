/*
 * Holds a publisher's name and logo URI, either of which may be null.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzinePublisherEntity(
    val name: String?,
    val logoUri: String?
)
