/*
 * Builds a domain Range from a start hour and an end hour, mapping each through
 * AlertTimePresentationMapper into a whole-hour AlertTime. The start is mapped first, and its
 * Failure is returned before the end is tried.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.Range
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.ui.alerts.edit.models.TimeRangeDisplay

class RangeMapper @Inject constructor(
    private val timePresentationMapper: AlertTimePresentationMapper,
) {

    fun map(display: TimeRangeDisplay): TResult<Range> {
        val start = when (val result = timePresentationMapper.map(display.startHour)) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        val end = when (val result = timePresentationMapper.map(display.endHour)) {
            is TResult.Failure -> return result
            is TResult.Success -> result.value
        }
        // Hours are taken as given, so 8 and 17 yield a Range of 8:00 to 17:00, both with zero
        // minutes.
        return TResult.success(
            Range(start, end)
        )
    }
}
