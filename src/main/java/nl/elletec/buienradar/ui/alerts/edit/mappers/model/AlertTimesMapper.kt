/*
 * Maps the selected alert times into AlertTimes. Fixed times go through
 * AlertTimePresentationMapper, ranged times through RangeMapper, and None maps straight to
 * AlertTimes.None. Week time is mapped before weekend time, and any Failure returns at once, so a
 * week failure hides any weekend error.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertTimes
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.ui.alerts.edit.models.SelectedTimeDisplay

class AlertTimesMapper @Inject constructor(
    private val timePresentationMapper: AlertTimePresentationMapper,
    private val rangeMapper: RangeMapper,
) {

    fun map(timeDisplay: SelectedTimeDisplay): TResult<AlertTimes> {
        val times = when (timeDisplay) {
            is SelectedTimeDisplay.Fixed -> {
                val week = when (val result = timePresentationMapper.map(timeDisplay.week)) {
                    is TResult.Failure -> return result
                    is TResult.Success -> result.value
                }
                // Weekend time is only mapped when weekendIsActive is true. Otherwise it becomes
                // null even if timeDisplay.weekend holds a value, so an inactive weekend can never
                // cause a failure.
                val weekend = if (timeDisplay.weekendIsActive) {
                    when (val result = timePresentationMapper.map(timeDisplay.weekend)) {
                        is TResult.Failure -> return result
                        is TResult.Success -> result.value
                    }
                } else {
                    null
                }

                AlertTimes.Fixed(week, weekend)
            }
            is SelectedTimeDisplay.Ranged -> {
                val week = when (val result = rangeMapper.map(timeDisplay.week)) {
                    is TResult.Failure -> return result
                    is TResult.Success -> result.value
                }
                // The same rule holds as in the fixed case. An inactive weekend gives a null
                // weekend range, and its hours are never mapped.
                val weekend = if (timeDisplay.weekendIsActive) {
                    when (val result = rangeMapper.map(timeDisplay.weekend)) {
                        is TResult.Failure -> return result
                        is TResult.Success -> result.value
                    }
                } else {
                    null
                }

                AlertTimes.Ranged(week, weekend)
            }
            is SelectedTimeDisplay.None -> {
                AlertTimes.None
            }
        }

        return TResult.success(times)
    }
}
