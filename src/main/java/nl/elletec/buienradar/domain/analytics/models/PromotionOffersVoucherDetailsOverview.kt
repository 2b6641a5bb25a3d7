/*
 * Analytics event holding one partner ID string, equal whenever partner IDs match.
 */
package nl.elletec.buienradar.domain.analytics.models

data class PromotionOffersVoucherDetailsOverview(
    val partnerId: String
) : AnalyticsEvent()
