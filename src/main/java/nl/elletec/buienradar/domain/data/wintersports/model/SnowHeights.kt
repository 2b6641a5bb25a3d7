/*
 * Holds one snow report: open slope and lift counts are always present, while snow depths,
 * condition, last snowfall and open kilometres may be null.
 */
package nl.elletec.buienradar.domain.data.wintersports.model

import org.threeten.bp.LocalDateTime

data class SnowHeights(
        val snowReportSlopesTotalNrOpen: Long,
        val snowReportLiftsTotalNrOpen: Long,
        val snowReportSnowDepthBaseCm: Long?,
        val snowReportSnowDepthTopCm: Long?,
        val snowReportSnowCondition: String?,
        val snowReportLastSnowDate: LocalDateTime?,
        val snowReportSlopesTotalKmOpen: Float?
)
