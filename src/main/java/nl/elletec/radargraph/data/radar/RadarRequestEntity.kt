package nl.elletec.radargraph.data.radar

/**
 * Only productKey is required. The counts default to zero and reference to null.
 */
data class RadarRequestEntity(
  val productKey: String,
  val imagesBefore: Int = 0,
  val imagesAfter: Int = 0,
  val skip: Int = 0,
  val imagesAfter2: Int = 0,
  val reference: String? = null
)
