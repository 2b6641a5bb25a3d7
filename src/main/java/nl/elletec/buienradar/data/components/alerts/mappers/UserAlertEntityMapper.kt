/*
 * Builds the UserAlertEntity that stores a domain Alert for a user, flattening its sealed location
 * and time types into plain nullable fields. Location fields come from the alert's own static id
 * and name, from the caller's current Location for dynamic alerts, or stay null for none. Time
 * windows become seconds since midnight through AlertEntityTimeMapper, and a fixed time is turned
 * into a one-hour window. When the alert has no metaData, the target key falls back to userId and
 * notify falls back to true.
 */
package nl.elletec.buienradar.data.components.alerts.mappers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nl.elletec.buienradar.data.components.alerts.models.UserAlertEntity
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.model.AlertTimes
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.radargraph.domain.location.Location

class UserAlertEntityMapper @Inject constructor(
    private val timeMapper: AlertEntityTimeMapper,
) {

    companion object {
        /**
         * 3600, the width added to a fixed time to form its window end.
         */
        private val HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1).toInt()
    }

    /**
     * Static alerts keep their saved id and name but store no coordinates, while dynamic ones copy
     * id, name, latitude and longitude from currentLocation at mapping time.
     */
    private fun AlertLocation.resolveLocationId(currentLocation: Location): Long? =
        when(this){
            is AlertLocation.Static -> locationId
            is AlertLocation.Dynamic -> currentLocation.id
            is AlertLocation.None -> null
        }

    private fun AlertLocation.resolveLatitude(currentLocation: Location): Float? =
        when(this){
            is AlertLocation.Static -> null
            is AlertLocation.Dynamic -> currentLocation.latitude
            is AlertLocation.None -> null
        }

    private fun AlertLocation.resolveLongitude(currentLocation: Location): Float? =
        when(this){
            is AlertLocation.Static -> null
            is AlertLocation.Dynamic -> currentLocation.longitude
            is AlertLocation.None -> null
        }

    private fun AlertLocation.resolveLocationName(currentLocation: Location): String? =
        when(this){
            is AlertLocation.Static -> locationName
            is AlertLocation.Dynamic -> currentLocation.name
            is AlertLocation.None -> null
        }



    /**
     * A fixed 8:00 gives start 28800 and end 28800 + 3600 = 32400; alerts without times store 0
     * for both weekday bounds, so these are never null.
     */
    private fun AlertTimes.resolveWeekEnd() = when(this){
        is AlertTimes.Ranged -> timeMapper.map(week.end)
        is AlertTimes.Fixed -> timeMapper.map(week) + HOUR_IN_SECONDS
        is AlertTimes.None -> 0
    }

    private fun AlertTimes.resolveWeekStart() = when(this){
        is AlertTimes.Ranged -> timeMapper.map(week.start)
        is AlertTimes.Fixed -> timeMapper.map(week)
        is AlertTimes.None -> 0
    }

    /**
     * Weekend bounds stay null when the alert has no weekend, which matches the false
     * weekendIsActive from hasWeekend.
     */
    private fun AlertTimes.resolveWeekendEnd(): Int? = when(this){
        is AlertTimes.Ranged -> weekend?.end?.let(timeMapper::map)
        is AlertTimes.Fixed -> weekend?.let { timeMapper.map(it) + HOUR_IN_SECONDS}
        is AlertTimes.None -> null
    }

    private fun AlertTimes.resolveWeekendStart(): Int? = when(this){
        is AlertTimes.Ranged -> weekend?.start?.let(timeMapper::map)
        is AlertTimes.Fixed -> weekend?.let(timeMapper::map)
        is AlertTimes.None -> null
    }


    private fun AlertTimes.hasWeekend(): Boolean = when(this){
        is AlertTimes.Ranged -> weekend != null
        is AlertTimes.Fixed -> weekend != null
        is AlertTimes.None -> false
    }

    /**
     * UserAlertMapper's toAlertType reads these strings back. UNKNOWN and WARNING have no string
     * of their own and store an empty one, which reads back as UNKNOWN.
     */
    private fun AlertType.toNotificationId(): String = when(this){
        AlertType.RAIN -> "rainalert"
        AlertType.DAY_OVERVIEW -> "dayoverviewshort"
        AlertType.UV -> "uv"
        AlertType.MOSQUITO -> "mosquito"
        AlertType.ICE_SCRAPE -> "icescrape"
        AlertType.AIR_QUALITY -> "airquality"
        AlertType.BBQ -> "bbq"
        AlertType.LIGHTNING -> "lightning"
        AlertType.POLLEN -> "pollen"
        AlertType.OFFERS -> "campaign"
        AlertType.TERRACE -> "terrace"
        AlertType.UNKNOWN, AlertType.WARNING -> ""
    }

    /**
     * isFixedTime and locationIsDynamic record which sealed subtype was used, so UserAlertMapper
     * can rebuild it; muteUntilTimestamp, targetType and failedCount stay null when there is no
     * metaData.
     */
    fun map(alert: Alert, userId: String, currentLocation: Location): UserAlertEntity =
        UserAlertEntity(
            id = alert.id,
            notificationId = alert.type.toNotificationId(),
            isFixedTime = alert.times is AlertTimes.Fixed,
            locationIsDynamic = alert.location is AlertLocation.Dynamic,
            isActive = alert.isActive,
            weekendIsActive = alert.times.hasWeekend(),
            weekdaysWindowStart = alert.times.resolveWeekStart().toLong(),
            weekdaysWindowEnd = alert.times.resolveWeekEnd().toLong(),
            weekendWindowStart = alert.times.resolveWeekendStart()?.toLong(),
            weekendWindowEnd = alert.times.resolveWeekendEnd()?.toLong(),
            locationId = alert.location.resolveLocationId(currentLocation),
            latitude = alert.location.resolveLatitude(currentLocation),
            longitude = alert.location.resolveLongitude(currentLocation),
            locationName = alert.location.resolveLocationName(currentLocation),
            targetType = alert.metaData?.targetType,
            targetKey = alert.metaData?.targetKey ?: userId,
            muteUntilTimestamp = alert.metaData?.muteUntilTimestamp,
            notify = alert.metaData?.notify ?: true,
            failedCount = alert.metaData?.failedCount
        )
}
