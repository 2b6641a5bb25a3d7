package nl.elletec.radargraph.data.radar

/**
 * Only id is required. The counts default to zero and subType to null.
 */
internal data class RadarRequestEntity(
  val id: String,
  val history: Int = 0,
  val forecast: Int = 0,
  val skip: Int = 0,
  val startIndex: Int = 0,
  val subType: String? = null
)
