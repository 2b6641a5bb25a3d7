/*
 * Describes a ski resort by numeric id, with its lift and slope totals and an optional list of
 * snow reports.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.model

data class WinterSports(
    val id: Long,
    val resortName: String?,
    val resortLiftTotal: Long,
    val resortSlopesTotal: Long,
    val resortSlopesTotalKm: Float?,
    val snowHeights: List<SnowHeights>?
)
