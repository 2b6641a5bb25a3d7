/*
 * Connects the Compose dialog to its fragment. The primary-button callback posts a fragment
 * result, tracks a click labelled with the button text, then clears trackDismiss and dismisses, so
 * only the click is recorded. The other callback just dismisses, which leaves the dismiss event to
 * the fragment.
 */
package nl.elletec.buienradar.ui.dialogs.promotions

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogButtonClick

class PromotionsComposeLambda(val fragment: BRPromotionsDialogFragment) {
    @Composable
    fun renderDialog() {
        // The first lambda receives the button text used as the click's element label; the second
        // is the close action.
        BRPromotionsDialogCompose(fragment.promotionsViewModel, {
            routeToPromotionsScreen(it)
        }, {
            fragment.dismiss()
        })
    }

    private fun routeToPromotionsScreen(text: String) {
        fragment.setFragmentResult(
            BRPromotionsDialogFragment.REQUEST_RESULT,
            bundleOf("DATA" to BRPromotionsDialogFragment.TO_PROMOTION_OFFERS)
        )
        fragment.analyticsViewModel.trackEvent(
            SpecialPromotionDialogButtonClick(
                SnowPlowEventInfo(
                    elementStyle = "primary",
                    eventProperty = BRPromotionsDialogFragment.PROMOTION_TYPE,
                    elementLabel = text
                )
            )
        )
        // Must be set before dismiss(), because onDismiss reads it; in the reverse order a dismiss
        // event would also be logged.
        fragment.trackDismiss = false
        fragment.dismiss()
    }
}
