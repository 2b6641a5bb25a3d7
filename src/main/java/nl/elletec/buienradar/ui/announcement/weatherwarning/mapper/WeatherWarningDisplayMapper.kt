/*
 * Assembles the full warning model by running the day mapper twice on the same announcement, once
 * for TODAY and once for TOMORROW, and pairing the two results.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayType
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDisplay

class WeatherWarningDisplayMapper @Inject constructor(
    private val weatherWarningDayDisplayMapper: WeatherWarningDayDisplayMapper,
) {
    /**
     * Both calls check the same announcement type, so they succeed or fail together; a failure
     * from TODAY is returned at once and TOMORROW is never mapped.
     */
    fun map(announcement: Announcement): TResult<WeatherWarningDisplay> {
        val today = when (val result =
            weatherWarningDayDisplayMapper.map(
                announcement,
                type = WeatherWarningDayType.TODAY
            )) {
            is TResult.Success -> result.value
            is TResult.Failure -> return result
        }

        val tomorrow = when (val result =
            weatherWarningDayDisplayMapper.map(
                announcement,
                type = WeatherWarningDayType.TOMORROW
            )) {
            is TResult.Success -> result.value
            is TResult.Failure -> return result
        }

        return TResult.success(
            WeatherWarningDisplay(
                today = today,
                tomorrow = tomorrow
            )
        )
    }
}
