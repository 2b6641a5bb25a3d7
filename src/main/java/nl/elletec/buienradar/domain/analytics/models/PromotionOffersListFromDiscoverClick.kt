/*
 * Analytics event carrying one string, from; as a data class, copies with equal from compare
 * equal.
 */
package nl.elletec.buienradar.domain.analytics.models

data class PromotionOffersListFromDiscoverClick(
    val from: String
) : AnalyticsEvent()
