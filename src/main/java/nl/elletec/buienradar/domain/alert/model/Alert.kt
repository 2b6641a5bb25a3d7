/*
 * Alert record joining its type, active flag, schedule, location and optional metadata.
 */
package nl.elletec.buienradar.domain.alert.model

data class Alert(
    val id: String?,
    val type: AlertType,
    val isActive: Boolean,
    val times: AlertTimes,
    val location: AlertLocation,
    val metaData: MetaData?,
)
