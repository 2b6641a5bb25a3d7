/*
 * An AnalyticsEvent carrying a String id; as a data class, two events with equal ids are equal.
 */
package nl.elletec.buienradar.domain.analytics.models

data class PromotionOffersClicked(val id: String) : AnalyticsEvent()
