/*
 * Promotion shown while ads are disabled, carrying only its text.
 */
package nl.elletec.buienradar.domain.promotions

data class PromotionsForDisabledAds (val text: String)
