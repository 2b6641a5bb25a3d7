/*
 * An analytics event whose only payload is an AlertType from the alert domain.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.alert.model.AlertType

data class AlertsDetailPage(
    val alertType: AlertType
) : AnalyticsEvent()
