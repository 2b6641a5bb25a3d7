package nl.elletec.buienradar.domain.weerzine.model

/**
 * Represents the weerzine content item.
 *
 * @property type: Optional type of the content.
 * @property text: Optional text content of this item.
 * @property url: Optional URL associated with this item.
 * @property title: Optional title of the content.
 */
data class WeerzineContentItem(
    val type: String? = null,
    val text: String? = null,
    val url: String? = null,
    val title: String? = null,
)
