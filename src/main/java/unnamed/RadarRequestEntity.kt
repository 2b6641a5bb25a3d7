/*
 * Request record where every count defaults to zero and subType to null.
 */
package unnamed

data class RadarRequestEntity(
    val id: String,
    val history: Int = 0,
    val forecast: Int = 0,
    val skip: Int = 0,
    val startIndex: Int = 0,
    val subType: String? = null
)
