/*
 * Parses a timestamp into a LocalDateTime by trying three patterns in turn: no offset, a compact
 * offset such as +0100, then a colon offset such as +01:00. map starts the chain, and each parse
 * error falls through to the next parser. Only the last parser's error is returned when all three
 * fail.
 */
package nl.elletec.buienradar.data.components.date

import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.common.TResult
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class LocalDateTimeMapper @Inject constructor() {

    /**
     * This is the last fallback, and its XXX pattern also accepts a literal Z for UTC.
     */
    private fun parseWithColonOffset(date: String?): TResult<LocalDateTime> =
        try {
            TResult.success(
                LocalDateTime.parse(
                    date,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                )
            )
        } catch (exception: DateTimeParseException) {
            TResult.failure(exception)
        }

    private fun parseWithCompactOffset(date: String?): TResult<LocalDateTime> =
        try {
            TResult.success(
                LocalDateTime.parse(
                    date,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                )
            )
        } catch (exception: DateTimeParseException) {
            parseWithColonOffset(date)
        }

    /**
     * Any offset in the text is parsed and then dropped, not applied, so the local clock fields
     * stay as written.
     */
    fun map(date: String?): TResult<LocalDateTime> =
        try {
            TResult.success(
                LocalDateTime.parse(
                    date,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                )
            )
        } catch (exception: DateTimeParseException) {
            parseWithCompactOffset(date)
        }
}
