/*
 * Builds the display model for a single warning day from an announcement. It first checks that the
 * announcement type is a weather warning. Then, for TODAY or TOMORROW, it picks that day's map
 * image and locations, and maps each location through the day-specific method of
 * LocationDisplayMapper. A null or non-warning type yields a failed TResult instead of a display.
 * A warning with no body still succeeds, with a fallback image and no locations.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.Announcement
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningBody
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningLocation
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayDisplay
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.WeatherWarningDayType

class WeatherWarningDayDisplayMapper @Inject constructor(
    private val locationDisplayMapper: LocationDisplayMapper,
) {
    /**
     * A null input stays null so map can substitute an empty list; each location is converted with
     * mapDayOne.
     */
    private fun mapDayOneLocations(weatherLocations: List<WeatherWarningLocation>?): List<LocationDisplay>? {
        return weatherLocations?.map { weatherLocation ->
            locationDisplayMapper.mapDayOne(weatherLocation)
        }
    }

    /**
     * Same as mapDayOneLocations but converts with mapDayTwo, for tomorrow's locations.
     */
    private fun mapDayTwoLocations(weatherLocations: List<WeatherWarningLocation>?): List<LocationDisplay>? {
        return weatherLocations?.map { weatherLocation ->
            locationDisplayMapper.mapDayTwo(weatherLocation)
        }
    }

    /**
     * Only a WeatherWarning type succeeds, carrying its possibly null body; Info, null or any
     * other type fails with IllegalStateException, so map stops before building anything.
     */
    private fun extractWeatherWarningBody(type: Announcement.AnnouncementType?): TResult<WeatherWarningBody?> {
        return when (type) {
            is Announcement.AnnouncementType.WeatherWarning -> TResult.success(type.body)
            is Announcement.AnnouncementType.Info -> TResult.failure(IllegalStateException())
            else -> TResult.failure(IllegalStateException())
        }
    }

    fun map(
        announcement: Announcement,
        type: WeatherWarningDayType
    ): TResult<WeatherWarningDayDisplay> {
        // A failure is handed back unchanged, so the caller receives the same exception and no
        // display is built.
        val body = when (val result = extractWeatherWarningBody(announcement.type)) {
            is TResult.Success -> result.value
            is TResult.Failure -> return result
        }
        val displayModel = when (type) {
            // For TODAY the image comes from daySummaries.day1; if any link of that chain is null
            // the TODAY constant below is used, and a null body.today becomes an empty list.
            WeatherWarningDayType.TODAY -> {
                WeatherWarningDayDisplay(
                    mapImageUrl = (announcement.type as? Announcement.AnnouncementType.WeatherWarning)?.body?.daySummaries?.day1?.image
                        ?: MAP_IMAGE_URL_TODAY,
                    locations = mapDayOneLocations(body?.today) ?: listOf()
                )
            }

            // TOMORROW mirrors TODAY, reading daySummaries.day2 and body.tomorrow and falling back
            // to the TOMORROW constant.
            WeatherWarningDayType.TOMORROW -> {
                WeatherWarningDayDisplay(
                    mapImageUrl = (announcement.type as? Announcement.AnnouncementType.WeatherWarning)?.body?.daySummaries?.day2?.image
                        ?: MAP_IMAGE_URL_TOMORROW,
                    locations = mapDayTwoLocations(body?.tomorrow) ?: listOf()
                )
            }
        }
        return TResult.success(displayModel)
    }

    /**
     * Fallback image addresses, used only when the body supplies no image for the requested day.
     */
    private companion object {
        @Deprecated("Does not seem to exist in backend. Will work but empty. remove the default whenever the backend supports it.")
        const val MAP_IMAGE_URL_TODAY =
            "https://image.buienradar.nl/2.0/external/knmiwarningsday1"

        @Deprecated("Does not seem to exist in backend. Will work but empty. remove the default whenever the backend supports it.")
        const val MAP_IMAGE_URL_TOMORROW =
            "https://image.buienradar.nl/2.0/external/knmiwarningsday2"
    }
}
