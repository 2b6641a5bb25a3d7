/*
 * Builds an OffsetDateTime from an offset-free local timestamp plus a separate offset given in
 * hours. ZoneOffsetMapper first turns the hours into a ZoneOffset, and the text is parsed only
 * inside flatMap on that result. A parse error becomes a failure.
 */
package nl.elletec.buienradar.data.components.date

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.common.TResult
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class OffsetDateTimeMapper @Inject constructor(
    private val zoneOffsetMapper: ZoneOffsetMapper
) {

    /**
     * The offset is attached to the parsed local time, not used to shift it: 12:00 with 1.0 gives
     * 12:00+01:00.
     */
    fun map(date: String?, offset: Float): TResult<OffsetDateTime> =
        zoneOffsetMapper.mapHours(offset).flatMap { zoneOffset ->
            try {
                TResult.success(
                    OffsetDateTime.of(
                        LocalDateTime.parse(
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
