/*
 * Holds one snow report as a data class whose seven properties are all nullable.
 */
package nl.elletec.buienradar.data.components.data.wintersports

/**
 * Every parameter defaults to null, so SnowHeightsEntity() yields an all-null report.
 */
data class SnowHeightsEntity(
    val snowReportSlopesTotalNrOpen: Long? = null,
    val snowReportLiftsTotalNrOpen: Long? = null,
    val snowReportSnowDepthBaseCm: Long? = null,
    val snowReportSnowDepthTopCm: Long? = null,
    val snowReportSnowCondition: String? = null,
    val snowReportLastSnowDate: String? = null,
    val snowReportSlopesTotalKmOpen: Float? = null,
)
