/*
 * Builds ZoneOffsets from fractional hours or whole seconds, returning out-of-range values as
 * failure results; mapHours converts through whole minutes before delegating to mapSeconds.
 */
package nl.elletec.radargraph.data.utils

import nl.elletec.radargraph.domain.utils.common.TResult
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZoneOffset
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ZoneOffsetMapper @Inject constructor() {
    /**
     * Truncates toward zero to whole minutes: 5.75 gives 345 minutes, 20700 seconds; 1.01 gives
     * 60.6, kept as 60 minutes.
     */
    private fun hoursToSeconds(hours: Float): Int {
        return TimeUnit.MINUTES.toSeconds((hours * MINUTES_IN_AN_HOUR).toLong()).toInt()
    }

    fun mapHours(hours: Float): TResult<ZoneOffset> {
        return mapSeconds(hoursToSeconds(hours))
    }

    fun mapSeconds(seconds: Int): TResult<ZoneOffset> {
        return try {
            // ZoneOffset accepts only -18:00 to +18:00, so beyond ±64800 seconds lands in the
            // catch.
            TResult.success(ZoneOffset.ofTotalSeconds(seconds))
        } catch (e: DateTimeException) {
            TResult.failure(e)
        }
    }

    companion object {
        private const val MINUTES_IN_AN_HOUR = 60
    }
}
