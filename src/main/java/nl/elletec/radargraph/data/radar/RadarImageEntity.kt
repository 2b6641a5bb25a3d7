/*
 * Holds an image payload whose fields may all be absent, plus timestamp and URL pairs.
 */
package nl.elletec.radargraph.data.radar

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
