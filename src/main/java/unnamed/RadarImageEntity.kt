/*
 * Radar image response data with nullable sprite, size, timed frame URLs and time offset.
 */
package unnamed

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
