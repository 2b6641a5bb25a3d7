/*
 * Holds a composable lambda for a lazy list header item inside an object, so one lambda instance
 * is created once and shared wherever it is used.
 */
package nl.elletec.buienradar.ui.settings.promotions.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH3

/**
 * The header renders an H3 text with theme spacing: large above, small below and extra-small on
 * both sides, applied through two chained padding modifiers.
 */
object PromotionOffersListComposeSingletons {
    // List header item showing the promotions title.
    val promoTitleItem: @Composable (LazyItemScope.() -> Unit) = {
        TextH3(
            modifier =
                Modifier
                    .padding(top = BRTheme.dimens.large, bottom = BRTheme.dimens.small)
                    .padding(horizontal = BRTheme.dimens.xSmall),
            text = stringResource(R.string.promotion_offers_list_promo_title),
        )
    }
}
