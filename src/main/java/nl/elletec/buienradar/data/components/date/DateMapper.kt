/*
 * Parses a timestamp string in the yyyy-MM-dd'T'HH:mm:ss shape into a LocalDate wrapped in
 * TResult, so a parse error comes back as a failure instead of being thrown.
 */
package nl.elletec.buienradar.data.components.date

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.common.TResult
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class DateMapper @Inject constructor() {

    /**
     * The time part must still be present and valid for the parse to succeed, but only the date
     * fields are kept.
     */
    fun map(date: String): TResult<LocalDate> =
        try {
            TResult.success(
                LocalDate.parse(
                    date,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                )
            )
        } catch (exception: DateTimeParseException) {
            TResult.failure(exception)
        }
}
