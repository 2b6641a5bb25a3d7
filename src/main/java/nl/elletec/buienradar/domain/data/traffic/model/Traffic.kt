/*
 * Bundles jams and train disruptions; totals may be null, but their trends and lists never are.
 */
package nl.elletec.buienradar.domain.data.traffic.model

data class Traffic(
	val totalJams: Int?,
	val totalJamsTrend: TrendType,
	val totalLength: Int?,
	val totalLengthTrend: TrendType,
	val jams: List<Jam>,
	val trainDisruptions: List<TrainDisruption>,
)
