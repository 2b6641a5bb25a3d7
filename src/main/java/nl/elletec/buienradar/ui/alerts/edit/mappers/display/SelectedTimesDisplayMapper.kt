package nl.elletec.buienradar.ui.alerts.edit.mappers.display

import javax.inject.Inject
import nl.elletec.buienradar.domain.alert.model.AlertTimes
import nl.elletec.buienradar.ui.alerts.edit.models.SelectedTimeDisplay

class SelectedTimesDisplayMapper @Inject constructor(
    private val timeDisplayMapper: TimeDisplayMapper,
    private val timeRangeDisplayMapper: TimeRangeDisplayMapper
) {

    fun map(time: AlertTimes): SelectedTimeDisplay {
        // A null weekend still yields the weekend default from the range or time mapper.
        // weekendIsActive is true only when a weekend value is set.
        return when (time) {
            is AlertTimes.Ranged -> {
                SelectedTimeDisplay.Ranged(
                    week = timeRangeDisplayMapper.map(time.week),
                    weekend = timeRangeDisplayMapper.map(time.weekend),
                    weekendIsActive = time.weekend != null
                )
            }
            is AlertTimes.Fixed -> {
                SelectedTimeDisplay.Fixed(
                    week = timeDisplayMapper.map(time.week),
                    weekend = timeDisplayMapper.map(time.weekend),
                    weekendIsActive = time.weekend != null
                )
            }
            is AlertTimes.None -> SelectedTimeDisplay.None
        }
    }
}
