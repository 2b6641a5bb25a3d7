/*
 * Converts a WeatherReportEntity into a domain WeatherReport in nested stages: the report, its
 * detail, and the detail's creator and image. Each stage runs in the MapperFailureCatcher scope
 * and turns a PreviousMapperError into TResult.failure, so a stage fails as a whole rather than
 * throwing. Only the description is mandatory for the report; a failed detail or image stage is
 * dropped to null with getOrNull.
 */
package nl.elletec.buienradar.data.components.data.weatherreport

import javax.inject.Inject
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper
import nl.elletec.buienradar.domain.data.weather.weatherreport.model.WeatherReport
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.getOrNull
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError
import org.threeten.bp.OffsetDateTime

class WeatherReportMapper @Inject constructor(
    private val offsetDateTimeMapper: OffsetDateTimeMapper
) {
    /**
     * Example: an entity with a description but no title yields a success with detail = null,
     * while a missing description fails the whole map.
     */
    fun map(entity: WeatherReportEntity): TResult<WeatherReport> = try {
        with(MapperFailureCatcher) {
            TResult.success(
                WeatherReport(
                    description = requireNotNull(entity.description),
                    detail = toDetail(entity).getOrNull()
                )
            )
        }
    } catch (e: PreviousMapperError) {
        TResult.failure(e.exception)
    }

    private fun toDetail(entity: WeatherReportEntity): TResult<WeatherReport.Detail> {
        return try {
            with(MapperFailureCatcher) {
                // Fields are checked in the order title, pubdate, paragraphs, creator, so the
                // first missing one decides the returned error.
                val title = requireNotNull(entity.title)
                // A failing date or creator fails the whole detail
                val pubDate: OffsetDateTime = when (val dateResult = offsetDateTimeMapper.map(requireNotNull(entity.pubdate), 2.0f)) {
                    is TResult.Failure -> return dateResult
                    is TResult.Success -> dateResult.value
                }
                val paragraphs = requireNotNull(entity.paragraphs)
                val creator = when (val creatorResult = toCreator(entity)) {
                    is TResult.Failure -> return creatorResult
                    is TResult.Success -> creatorResult.value
                }
                // The threetenbp date is converted to java.time by printing it with toString and
                // parsing that text back.
                TResult.success(
                    WeatherReport.Detail(
                        title = title,
                        publishDate = java.time.OffsetDateTime.parse(pubDate.toString()),
                        paragraphs = paragraphs,
                        creator = creator,
                        imageDetails = toImageDetails(entity).getOrNull()
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }
    }

    /**
     * All three creator fields are required; a single null one fails the creator and, through
     * toDetail, the detail.
     */
    private fun toCreator(weatherReportEntity: WeatherReportEntity): TResult<WeatherReport.Creator> = try {
        with(MapperFailureCatcher) {
            TResult.success(
                WeatherReport.Creator(
                    name = requireNotNull(weatherReportEntity.creator),
                    summary = requireNotNull(weatherReportEntity.creatorsummary),
                    image = requireNotNull(weatherReportEntity.creatorimageMedium)
                )
            )
        }
    } catch (e: PreviousMapperError) {
        TResult.failure(e.exception)
    }

    /**
     * Image and name are both required, but only toDetail calls this and it keeps a failure as
     * null imageDetails.
     */
    private fun toImageDetails(weatherReportEntity: WeatherReportEntity): TResult<WeatherReport.ImageDetails> = try {
        with(MapperFailureCatcher) {
            TResult.success(
                WeatherReport.ImageDetails(
                    image = requireNotNull(weatherReportEntity.image),
                    imageName = requireNotNull(weatherReportEntity.imageName)
                )
            )
        }
    } catch (e: PreviousMapperError) {
        TResult.failure(e.exception)
    }

    companion object
}
