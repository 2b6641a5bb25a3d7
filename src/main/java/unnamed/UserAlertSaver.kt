/*
 * Builds a UserAlertEntity from an alert spec and saves it under the given key through the
 * repository's alerts API. The alert type becomes a lowercase name, and the kind of times sets up
 * to two windows in seconds. The kind of location decides whether a place id, coordinates and a
 * name are sent. The current location is resolved first, even when the spec does not use it.
 */
package unnamed

import nl.elletec.buienradar.data.components.alerts.models.UserAlertEntity
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.radargraph.domain.location.Location

class UserAlertSaver(
  private val repository: UserAlertRepository,
  private val key: String,
  private val alertSpec: UserAlertSpec,
) {
  suspend operator fun invoke(): Any? {
    val alertsApi = repository.alertsApi
    val alertDraft = repository.alertDraft
    val location: Location = repository.locationSource.resolveLocation()
    val timeConverter = alertDraft.timeConverter
    val filter = alertSpec.alertFilter
    val locationSpec = alertSpec.location
    val times = alertSpec.times
    val alertType = alertSpec.alertType
    // Each listed type maps to its name in lowercase without underscores; for example,
    // DAY_OVERVIEW_SHORT becomes dayoverviewshort.
    val name =
      when (alertType) {
        AlertType.RAIN_ALERT -> "rainalert"
        AlertType.DAY_OVERVIEW_SHORT -> "dayoverviewshort"
        AlertType.UV -> "uv"
        AlertType.MOSQUITO -> "mosquito"
        AlertType.ICE_SCRAPE -> "icescrape"
        AlertType.AIR_QUALITY -> "airquality"
        AlertType.BBQ -> "bbq"
        AlertType.LIGHTNING -> "lightning"
        AlertType.POLLEN -> "pollen"
        AlertType.CAMPAIGN -> "campaign"
        AlertType.TERRACE -> "terrace"
        AlertType.WARNING -> "warning"
        else -> ""
      }
    // A second window exists when the spec gives one, or, for default times, only when the type is
    // WARNING.
    val hasSecondWindow =
      when (times) {
        is TimesAbsolute -> times.secondRange != null
        is TimesRelative -> times.secondStart != null
        is TimesDefault -> alertType == AlertType.WARNING
      }
    // Times are seconds of the day; a relative time window lasts one hour.
    val start =
      when (times) {
        is TimesAbsolute -> timeConverter.toSeconds(times.range.start)
        is TimesRelative -> timeConverter.toSeconds(times.start)
        is TimesDefault -> 0
      }.toLong()
    // As an example, a relative start of 28800 gives 28800 + 3600 = 32400, and default WARNING
    // times span the whole day, from 0 to 86400.
    val end =
      when (times) {
        is TimesAbsolute -> timeConverter.toSeconds(times.range.end)
        is TimesRelative -> timeConverter.toSeconds(times.start) + 3600
        is TimesDefault -> if (alertType == AlertType.WARNING) 86400 else 0
      }.toLong()
    // This is null when an absolute or relative spec has no second window, but default times give
    // 0 here even when no second window was flagged.
    val secondStart =
      when (times) {
        is TimesAbsolute -> times.secondRange?.start?.let { timeConverter.toSeconds(it) }
        is TimesRelative -> times.secondStart?.let { timeConverter.toSeconds(it) }
        is TimesDefault -> 0
      }?.toLong()
    val secondEnd =
      when (times) {
        is TimesAbsolute -> times.secondRange?.end?.let { timeConverter.toSeconds(it) }
        is TimesRelative -> times.secondStart?.let { timeConverter.toSeconds(it) + 3600 }
        is TimesDefault -> if (alertType == AlertType.WARNING) 86400 else 0
      }?.toLong()
    // A fixed location sends its stored place id and name without coordinates, a relative one
    // sends the resolved location, and an unset one sends none of these.
    val placeId =
      when (locationSpec) {
        is LocationFixed -> locationSpec.placeId
        is LocationRelative -> location.id
        is LocationUnset -> null
      }
    val latitude =
      when (locationSpec) {
        is LocationFixed -> null
        is LocationRelative -> location.latitude
        is LocationUnset -> null
      }
    val longitude =
      when (locationSpec) {
        is LocationFixed -> null
        is LocationRelative -> location.longitude
        is LocationUnset -> null
      }
    val locationName =
      when (locationSpec) {
        is LocationFixed -> locationSpec.name
        is LocationRelative -> location.name
        is LocationUnset -> null
      }
    // When the spec has no filter, enabled falls back to true and the label falls back to the key,
    // while size, count and value stay null.
    return alertsApi.saveAlert(
      key,
      UserAlertEntity(
        alertSpec.alertId,
        name,
        times is TimesRelative,
        locationSpec is LocationRelative,
        alertSpec.isActive,
        hasSecondWindow,
        start,
        end,
        secondStart,
        secondEnd,
        placeId,
        latitude,
        longitude,
        locationName,
        filter?.size,
        filter?.enabled ?: true,
        filter?.count,
        filter?.value,
        filter?.label ?: key,
      ),
    )
  }
}
