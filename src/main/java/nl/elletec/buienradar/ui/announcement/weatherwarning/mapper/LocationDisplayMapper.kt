/*
 * Builds the LocationDisplay of one warning location for day one or day two. Each method takes
 * that day's alerts, or the location's own alerts when that day's list is null or empty. It feeds
 * the chosen list both to LocationIconDisplayMapper for the summary icon and to AlertDisplayMapper
 * for one row per alert. The two methods differ only in reading day1 or day2.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper

import javax.inject.Inject
import nl.elletec.buienradar.domain.data.announcement.model.WeatherWarningLocation
import nl.elletec.buienradar.ui.announcement.weatherwarning.model.LocationDisplay

class LocationDisplayMapper @Inject constructor(
    private val locationIconMapper: LocationIconDisplayMapper,
    private val alertDisplayMapper: AlertDisplayMapper
) {

    fun mapDayOne(location: WeatherWarningLocation): LocationDisplay {
        val id = location.id
        val name = location.name
        // Null when there is no day1 entry.
        val alerts = location.day1?.alerts

        // Day-specific alerts take precedence over the location's general alerts
        val icon = if (!alerts.isNullOrEmpty()) {
            locationIconMapper.map(alerts)
        } else {
            locationIconMapper.map(location.alerts)
        }

        // Rows run by ascending startTime. Because sortedBy is stable, equal start times keep
        // their list order, and two empty lists give no rows.
        val alertDisplays = if (!alerts.isNullOrEmpty()) {
            alerts.sortedBy { it.startTime }.map { alertDisplayMapper.map(it) }
        } else {
            location.alerts.sortedBy { it.startTime }.map { alertDisplayMapper.map(it) }
        }

        return LocationDisplay(
            id,
            name,
            icon,
            false,
            alertDisplays
        )
    }

    fun mapDayTwo(location: WeatherWarningLocation): LocationDisplay {
        val id = location.id
        val name = location.name
        // Null when there is no day2 entry.
        val alerts = location.day2?.alerts

        // Day-specific alerts take precedence over the location's general alerts
        val icon = if (!alerts.isNullOrEmpty()) {
            locationIconMapper.map(alerts)
        } else {
            locationIconMapper.map(location.alerts)
        }

        val alertDisplays = if (!alerts.isNullOrEmpty()) {
            alerts.sortedBy { it.startTime }.map { alertDisplayMapper.map(it) }
        } else {
            location.alerts.sortedBy { it.startTime }.map { alertDisplayMapper.map(it) }
        }

        return LocationDisplay(
            id,
            name,
            icon,
            false,
            alertDisplays
        )
    }
}
