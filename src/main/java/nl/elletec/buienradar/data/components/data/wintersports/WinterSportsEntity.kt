/*
 * Carries one resort's id plus optional lift, slope and snow-height figures.
 */
package nl.elletec.buienradar.data.components.data.wintersports

/**
 * All fields but id default to null, so any subset may be given.
 */
data class WinterSportsEntity(
    val id: Long,
    val resortName: String? = null,
    val resortLiftTotal: Long? = null,
    val resortSlopesNrBeginner: Long? = null,
    val resortSlopesNrIntermediate: Long? = null,
    val resortSlopesNrAdvanced: Long? = null,
    val resortSlopesNrExpert: Long? = null,
    val resortSlopesTotalKm: Float? = null,
    val snowHeights: List<SnowHeightsEntity>? = null
)
