/*
 * Analytics event carrying only an AlertType, with no SnowPlowEventInfo attached.
 */
package nl.elletec.buienradar.domain.analytics.models

import nl.elletec.buienradar.domain.alert.model.AlertType

data class NewAlert(
    val alertType: AlertType,
) : AnalyticsEvent()
