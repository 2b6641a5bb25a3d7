/*
 * Shows a promotion dialog built with Compose and reports a tap on its offer to the caller through
 * a fragment result. Any other dismissal records an analytics event instead, and the
 * shouldTrackDismiss flag decides between the two paths.
 */
package nl.elletec.buienradar.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.SpecialPromotionDialogDismissClick
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel

@AndroidEntryPoint
class BRPromotionsDialogFragment : Hilt_BRPromotionsDialogFragment() {
    /**
     * Scoped to the activity, so the dismiss event goes to the view model shared with the host.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    /**
     * Starts true, so a close tap, back press or outside tap all count as a dismiss; only the
     * enable callback clears it, before calling dismiss().
     */
    private var shouldTrackDismiss = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return contentView {
            // A transparent window background leaves only the composed content visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            BRTheme {
                BRPromotionsDialogCompose(
                    onEnableClick = {
                        setFragmentResult(
                            REQUEST_RESULT,
                            bundleOf("DATA" to TO_PROMOTION_OFFERS)
                        )
                        // the promotion click is not tracked as a dismiss
                        shouldTrackDismiss = false
                        dismiss()
                    },
                    onCloseClick = {
                        dismiss()
                    }
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (shouldTrackDismiss) {
            analyticsViewModel.trackEvent(SpecialPromotionDialogDismissClick())
        }
    }

    companion object {
        /**
         * Listeners register under this key and read the "DATA" entry of the result bundle.
         */
        const val REQUEST_RESULT = "REQUEST_RESULT"
        const val TO_PROMOTION_OFFERS = "BR_PLUS_CLICKED"
    }
}
