package nl.elletec.buienradar.domain.data.traffic.model

/**
 * One traffic jam. Only severity and both trends are never null.
 */
data class Jam(
	val type: String?,
	val severity: Int,
	val reason: String?,
	val roadLocation: RoadLocation?,
	val from: String?,
	val to: String?,
	val areaDetail: String?,
	val totalLength: Int?,
	val totalLengthTrend: TrendType,
	val totalDelay: Int?,
	val totalDelayTrend: TrendType,
	val totalAverageSpeed: Int?,
	val description: String?,
)
