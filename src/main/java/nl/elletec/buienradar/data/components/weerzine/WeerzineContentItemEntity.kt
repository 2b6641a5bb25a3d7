/*
 * Holds one content item whose type, text, url and title may all be null.
 */
package nl.elletec.buienradar.data.components.weerzine

data class WeerzineContentItemEntity(
    val type: String?,
    val text: String?,
    val url: String?,
    val title: String?
)
