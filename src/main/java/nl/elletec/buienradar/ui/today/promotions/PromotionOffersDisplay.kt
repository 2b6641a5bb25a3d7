package nl.elletec.buienradar.ui.today.promotions

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser

/**
 * The display of the promotion offers can be in all kind of states.
 */
@Stable
sealed class PromotionOffersDisplay {

    data object Loading : PromotionOffersDisplay()

    data object Hide : PromotionOffersDisplay()

    /**
     * Holds the offers to render; type defaults to TODAY, so the settings screen must pass
     * SETTINGS explicitly.
     */
    data class ShowUI(
        val list: ImmutableList<PromotionOffersForUser>,
        val type: PromotionOffersScreenType = PromotionOffersScreenType.TODAY
    ) : PromotionOffersDisplay()
}
