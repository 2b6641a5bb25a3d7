/*
 * Holds one snow report for a resort: open slope and lift counts are required, while depths,
 * condition, last snowfall date and open kilometres may be null.
 */
package nl.elletec.buienradar.domain.data.weather.wintersports.model

import java.time.LocalDateTime

data class SnowHeights(
    val snowReportSlopesTotalNrOpen: Long,
    val snowReportLiftsTotalNrOpen: Long,
    val snowReportSnowDepthBaseCm: Long?,
    val snowReportSnowDepthTopCm: Long?,
    val snowReportSnowCondition: String?,
    val snowReportLastSnowDate: LocalDateTime?,
    val snowReportSlopesTotalKmOpen: Float?
)
