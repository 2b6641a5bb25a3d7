/*
 * A dialog fragment that shows a Compose promotion dialog on a transparent window and reports
 * analytics for it. It takes a paywall view model scoped to itself and an analytics view model
 * shared with the host activity. Rendering is handed to PromotionsComposeLambda, which reads both
 * view models and clears trackDismiss before dismissing on the primary button. A view event is
 * sent once the view exists, and a dismiss event on any other close.
 */
package nl.elletec.buienradar.ui.dialogs.promotions

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogDismissClick
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallDialogViewModel

@AndroidEntryPoint
class BRPromotionsDialogFragment : Hilt_BRPromotionsDialogFragment() {

    /**
     * Scoped to this fragment, so each dialog instance gets its own view model.
     */
    internal val promotionsViewModel: BrPlusPayWallDialogViewModel by viewModels()
    /**
     * Shared with the host activity, so events go through the instance the activity also holds.
     */
    internal val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    // Cleared when the dialog is closed through the primary button, so no dismiss event is tracked
    internal var trackDismiss: Boolean = true

    companion object {
        const val REQUEST_RESULT = "REQUEST_RESULT"

        /**
         * Sent as the "DATA" value of the REQUEST_RESULT fragment result when the primary button
         * is pressed.
         */
        const val TO_PROMOTION_OFFERS = "BR_PLUS_CLICKED"

        /**
         * Event property attached to the view, button-click and dismiss analytics events.
         */
        const val PROMOTION_TYPE = "upsell-readly"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return contentView {
            // Clearing the window background leaves only the composed content visible instead of
            // the default dialog background.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            BRTheme {
                PromotionsComposeLambda(this).renderDialog()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // False only after the primary-button path in PromotionsComposeLambda, so every other way
        // of closing is tracked as a dismiss.
        if (trackDismiss) {
            analyticsViewModel.trackEvent(SpecialPromotionDialogDismissClick(SnowPlowEventInfo(eventProperty = PROMOTION_TYPE)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view reports another view event.
        analyticsViewModel.trackEvent(SpecialPromotionDialogView(SnowPlowEventInfo(eventProperty = PROMOTION_TYPE)))
    }

}
