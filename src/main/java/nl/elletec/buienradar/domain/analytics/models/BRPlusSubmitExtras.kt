/*
 * An AnalyticsEvent carrying one offerId string, where the data class gives equality by value.
 */
package nl.elletec.buienradar.domain.analytics.models

data class BRPlusSubmitExtras(val offerId: String) : AnalyticsEvent()
