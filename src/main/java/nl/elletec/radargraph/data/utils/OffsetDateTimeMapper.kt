/*
 * Combines a backend timestamp without an offset and an offset in hours into an OffsetDateTime,
 * built only when ZoneOffsetMapper accepts the offset.
 */
package nl.elletec.radargraph.data.utils

import nl.elletec.radargraph.domain.utils.common.TResult
import nl.elletec.radargraph.domain.utils.common.map
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class OffsetDateTimeMapper @Inject constructor(private val zoneOffsetMapper: ZoneOffsetMapper) {
    fun map(date: String?, offset: Float): TResult<OffsetDateTime> {
       return zoneOffsetMapper.mapHours(offset)
           .map {
               // The text must match yyyy-MM-dd'T'HH:mm:ss; offset 2.0 attaches +02:00 to the
               // parsed local time unchanged.
               OffsetDateTime.of(
                   LocalDateTime.parse(date, DateTimeFormatter.ofPattern(DataConfig.BACKEND_TIMEZONE_FORMAT)),
                   it
               )
           }
    }
}
