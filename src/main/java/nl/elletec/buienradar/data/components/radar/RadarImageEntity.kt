/*
 * Shape of the radar metadata response; top-level fields may be missing.
 */
package nl.elletec.buienradar.data.components.radar

data class RadarImageEntity(
    val sprite: String?,
    val width: Int?,
    val height: Int?,
    val times: List<TimeEntity>?,
    val timeOffset: Float?
) {
    data class TimeEntity(
        val timestamp: String,
        val url: String
    )
}
