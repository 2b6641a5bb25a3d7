/*
 * Plain data holder for one item made of three optional strings, with the date kept as unparsed
 * text.
 */
package nl.elletec.buienradar.data.components.remoteconfig.iceskating

data class IceSkateItemEntity(
    val title: String?,
    val date: String?,
    val location: String?
)
