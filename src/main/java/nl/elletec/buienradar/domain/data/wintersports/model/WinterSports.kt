/*
 * Describes one resort's lift and slope totals with its SnowHeights reports; that list itself may
 * be null rather than empty.
 */
package nl.elletec.buienradar.domain.data.wintersports.model

data class WinterSports(
        val id: Long,
        val resortName: String?,
        val resortLiftTotal: Long,
        val resortSlopesTotal: Long,
        val resortSlopesTotalKm: Float?,
        val snowHeights: List<SnowHeights>?
)
