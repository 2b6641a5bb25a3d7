package nl.elletec.buienradar.data.components.alerts.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for each; its JSON names keep PascalCase,
 * unlike the other alert entities.
 */
data class UserAlertEntity(
    @SerializedName("Id") val id: String?,
    @SerializedName("NotificationId") val notificationId: String?,
    @SerializedName("IsFixedTime") val isFixedTime: Boolean?,
    @SerializedName("LocationIsDynamic") val locationIsDynamic: Boolean?,
    @SerializedName("IsActive") val isActive: Boolean?,
    @SerializedName("WeekendIsActive") val weekendIsActive: Boolean?,
    @SerializedName("WeekdaysWindowStart") val weekdaysWindowStart: Long?,
    @SerializedName("WeekdaysWindowEnd") val weekdaysWindowEnd: Long?,
    @SerializedName("WeekendWindowStart") val weekendWindowStart: Long?,
    @SerializedName("WeekendWindowEnd") val weekendWindowEnd: Long?,
    @SerializedName("LocationId") val locationId: Long?,
    @SerializedName("LocationLat") val latitude: Float?,
    @SerializedName("LocationLon") val longitude: Float?,
    @SerializedName("LocationName") val locationName: String?,
    @SerializedName("MuteUntilTimestamp") val muteUntilTimestamp: Int?,
    @SerializedName("Notify") val notify: Boolean?,
    @SerializedName("FailedCount") val failedCount: Int?,
    @SerializedName("TargetType") val targetType: Int?,
    @SerializedName("TargetKey") val targetKey: String?,
)
