/*
 * Works like the date-time variant: it combines a full local timestamp with an hour offset, but
 * keeps only the time of day, as an OffsetTime.
 */
package nl.elletec.buienradar.data.components.date

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.common.TResult
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class OffsetTimeMapper @Inject constructor(
    private val zoneOffsetMapper: ZoneOffsetMapper
) {

    /**
     * The pattern still requires the date part, but LocalTime drops it, so an offset of 2.0 and
     * text ending in T08:30:00 give 08:30+02:00.
     */
    fun map(date: String, offset: Float): TResult<OffsetTime> =
        zoneOffsetMapper.mapHours(offset).flatMap { zoneOffset ->
            try {
                TResult.success(
                    OffsetTime.of(
                        LocalTime.parse(
                            date,
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                        ),
                        zoneOffset
                    )
                )
            } catch (exception: DateTimeParseException) {
                TResult.failure(exception)
            }
        }
}
