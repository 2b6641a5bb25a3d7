/*
 * Wraps one promotion offer as either a small or a big item, so the same offer can sit in two
 * lists tagged by size.
 */
package nl.elletec.buienradar.ui.promotions

import nl.elletec.buienradar.domain.promotions.PromotionOffers

sealed class PromotionOffersDetailsType {
    data class Small(val promo: PromotionOffers) : PromotionOffersDetailsType()
    data class Big(val promo: PromotionOffers) : PromotionOffersDetailsType()
}
