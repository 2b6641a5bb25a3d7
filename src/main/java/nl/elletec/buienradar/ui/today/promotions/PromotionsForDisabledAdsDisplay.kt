/*
 * Says whether the promotions area stays hidden or shows a list of promotions for a given screen.
 */
package nl.elletec.buienradar.ui.today.promotions

import nl.elletec.buienradar.domain.promotions.PromotionsForDisabledAds

sealed class PromotionsForDisabledAdsDisplay {
    object Hide : PromotionsForDisabledAdsDisplay()
    data class ShowUI(val list: List<PromotionsForDisabledAds>, val type: PromotionsForDisabledAdsScreenType) : PromotionsForDisabledAdsDisplay()
}
