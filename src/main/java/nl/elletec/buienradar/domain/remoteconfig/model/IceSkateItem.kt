/*
 * Holds one ice skating entry as plain text; the date stays an unparsed String.
 */
package nl.elletec.buienradar.domain.remoteconfig.model

data class IceSkateItem(
    val title: String,
    val date: String,
    val location: String,
)
