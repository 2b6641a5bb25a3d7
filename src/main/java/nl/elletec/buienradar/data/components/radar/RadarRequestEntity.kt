/*
 * Holds the parameters of one radar request; only id is required, and the counts default to zero.
 */
package nl.elletec.buienradar.data.components.radar

data class RadarRequestEntity(
    val id: String,
    val history: Int = 0,
    val forecast: Int = 0,
    val skip: Int = 0,
    val startIndex: Int = 0,
    val subType: String? = null,
    val isLiteApi: Boolean = false
)
