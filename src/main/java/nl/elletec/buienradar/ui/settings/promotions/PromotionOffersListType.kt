/*
 * Wraps the same PromotionOffersForUser in one of three variants, so code matching on this sealed
 * type can choose how each offer is listed.
 */
package nl.elletec.buienradar.ui.settings.promotions

import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser

sealed class PromotionOffersListType {
    data class Plus(
        val promo: PromotionOffersForUser
    ) : PromotionOffersListType()
    data class Small(
        val promo: PromotionOffersForUser
    ) : PromotionOffersListType()
    data class Big(
        val promo: PromotionOffersForUser
    ) : PromotionOffersListType()
}
