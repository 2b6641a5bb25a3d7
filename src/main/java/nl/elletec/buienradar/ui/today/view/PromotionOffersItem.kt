/*
 * Puts the promotion offers section into the today list, passing the display and both callbacks on
 * unchanged to PromotionOffersSection.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay

/**
 * The callbacks get the clicked offer's position and the more-button's title.
 */
internal class PromotionOffersItem(
    private val display: PromotionOffersDisplay,
    private val onOfferClick: (Int) -> Unit,
    private val onMoreClick: (String) -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        // This item handles no clicks itself; PromotionOffersSection decides when each callback
        // fires and with which argument.
        PromotionOffersSection(
            display,
            onOfferClick,
            onMoreClick
        )
    }
}
