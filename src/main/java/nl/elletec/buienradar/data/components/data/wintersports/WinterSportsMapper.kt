/*
 * Converts winter-sports network entities into domain models inside catchMapperFailures, so
 * results come back as TResult. Resort mapping replaces missing lift and slope counts with zero,
 * sums four slope categories into one total, and converts each snow report's last-snow date
 * through LocalDateTimeMapper. Webcam mapping copies fields across and builds nested panorama,
 * webcam and coordinate objects even when their source blocks are null.
 */
package nl.elletec.buienradar.data.components.data.wintersports

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.data.catchMapperFailures

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.domain.data.weather.wintersports.model.SnowHeights
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSports
import nl.elletec.buienradar.domain.data.weather.wintersports.model.WinterSportsWebCam
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher

class WinterSportsMapper @Inject constructor(
    private val localDateTimeMapper: LocalDateTimeMapper
) {

    /**
     * Each null category counts as 0 before adding, so the total is never null; for example, 10,
     * null, 5 and null give 15.
     */
    private fun sumSlopeCounts(
        resortSlopesNrBeginner: Long?,
        resortSlopesNrIntermediate: Long?,
        resortSlopesNrAdvanced: Long?,
        resortSlopesNrExpert: Long?
    ) =
        (resortSlopesNrBeginner ?: 0) + (resortSlopesNrIntermediate ?: 0) + (resortSlopesNrAdvanced
            ?: 0) + (resortSlopesNrExpert ?: 0)

    /**
     * A null snowHeights list stays null rather than becoming empty. The lift total defaults to 0,
     * and the total slope kilometres pass through unchanged.
     */
    fun mapWinterSports(entity: WinterSportsEntity): TResult<WinterSports> =
        catchMapperFailures {
            WinterSports(
                id = entity.id,
                resortName = entity.resortName,
                resortLiftTotal = (entity.resortLiftTotal ?: 0),
                resortSlopesTotal = sumSlopeCounts(
                    entity.resortSlopesNrBeginner,
                    entity.resortSlopesNrIntermediate,
                    entity.resortSlopesNrAdvanced,
                    entity.resortSlopesNrExpert
                ),
                resortSlopesTotalKm = entity.resortSlopesTotalKm,
                snowHeights = entity.snowHeights?.map {
                    // The open slope and lift counts fall back to 0, while depths, condition and
                    // open kilometres stay nullable. getOrNull turns a failed date parse into
                    // null, and a successful result is rebuilt as java.time.LocalDateTime by
                    // parsing its string form.
                    SnowHeights(
                        snowReportSlopesTotalNrOpen = it.snowReportSlopesTotalNrOpen
                            ?: 0,
                        snowReportLiftsTotalNrOpen = it.snowReportLiftsTotalNrOpen
                            ?: 0,
                        snowReportSnowDepthBaseCm = it.snowReportSnowDepthBaseCm,
                        snowReportSnowDepthTopCm = it.snowReportSnowDepthTopCm,
                        snowReportSnowCondition = it.snowReportSnowCondition,
                        snowReportLastSnowDate = it.snowReportLastSnowDate?.let { date ->
                            localDateTimeMapper.map(date).getOrNull()?.let { java.time.LocalDateTime.parse(it.toString()) }
                        },
                        snowReportSlopesTotalKmOpen = it.snowReportSlopesTotalKmOpen,
                    )
                }
            )
        }

    /**
     * Each webcam entity maps to one domain webcam in the same order. A missing panorama, webcam
     * or coordinates block still yields its nested object, with null fields.
     */
    fun mapWinterSportsWebCam(entity: List<WinterSportsWebCamEntity>): TResult<List<WinterSportsWebCam>> =
        catchMapperFailures {
            entity.map {
                WinterSportsWebCam(
                    id = it.id,
                    header = it.header,
                    displayName = it.displayname,
                    panorama = WinterSportsWebCam.Panorama(
                        it.panorama?.thumb,
                        it.panorama?.url
                    ),
                    webCam = WinterSportsWebCam.WebCam(it.webcam?.thumb, it.webcam?.url),
                    coordinates = WinterSportsWebCam.Coordinates(
                        it.coordinates?.lat,
                        it.coordinates?.lon,
                    )
                )

            }
        }
}
