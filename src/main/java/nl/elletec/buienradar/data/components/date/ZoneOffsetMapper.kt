/*
 * Converts an offset given in fractional hours or in whole seconds into a ZoneOffset, and returns
 * a failure for values ZoneOffset rejects.
 */
package nl.elletec.buienradar.data.components.date

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.elletec.buienradar.domain.utils.common.TResult
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZoneOffset

class ZoneOffsetMapper @Inject constructor() {

    /**
     * Goes through whole minutes and truncates: 5.5 gives 330 minutes, which is 19800 seconds, and
     * 1.999 gives 119 minutes.
     */
    private fun hoursToSeconds(hours: Float) =
        TimeUnit.MINUTES.toSeconds((hours * 60).toLong()).toInt()

    fun mapHours(hours: Float): TResult<ZoneOffset> = mapSeconds(hoursToSeconds(hours))

    /**
     * ZoneOffset rejects totals beyond plus or minus 18 hours, that is 64800 seconds.
     */
    fun mapSeconds(seconds: Int): TResult<ZoneOffset> = try {
        TResult.success(ZoneOffset.ofTotalSeconds(seconds))
    } catch (exception: DateTimeException) {
        TResult.failure(exception)
    }

    companion object
}
