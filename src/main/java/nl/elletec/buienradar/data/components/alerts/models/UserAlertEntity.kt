package nl.elletec.buienradar.data.components.alerts.models

/**
 * Every field is nullable, so callers must handle null for each; names keep PascalCase, unlike the
 * other alert entities.
 */
data class UserAlertEntity(
    val Id: String?,
    val NotificationId: String?,
    val IsFixedTime: Boolean?,
    val LocationIsDynamic: Boolean?,
    val IsActive: Boolean?,
    val WeekendIsActive: Boolean?,
    val WeekdaysWindowStart: Long?,
    val WeekdaysWindowEnd: Long?,
    val WeekendWindowStart: Long?,
    val WeekendWindowEnd: Long?,
    val LocationId: Long?,
    val LocationLat: Float?,
    val LocationLon: Float?,
    val LocationName: String?,
    val MuteUntilTimestamp: Int?,
    val Notify: Boolean?,
    val FailedCount: Int?,
    val TargetType: Int?,
    val TargetKey: String?,
)
