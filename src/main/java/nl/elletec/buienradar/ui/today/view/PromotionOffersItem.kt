package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay

/**
 * Both callbacks take Any? and get whatever value the section passes on click or retry.
 */
internal class PromotionOffersItem(
    private val display: PromotionOffersDisplay,
    private val onOfferClick: (Any?) -> Unit,
    private val onOfferRetry: (Any?) -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem() {
        PromotionOffersSection(
            display,
            onOfferClick,
            onOfferRetry
        )
    }
}
