/*
 * Shows a subscription-extension upsell dialog drawn in Compose and reports what the user does
 * with it. The Compose content gets the paywall view model and two callbacks: the primary button
 * sends a fragment result and closes the dialog, and the other callback only closes it. Analytics
 * events go through the activity-scoped view model. A view event is sent when the view is created,
 * a button-click event on the primary button, and a dismiss event on every other close.
 */
package nl.elletec.buienradar.ui.dialogs.subextension

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogButtonClick
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogDismissClick
import nl.elletec.buienradar.domain.analytics.models.SubscriptionExtensionDialogView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallDialogViewModel

@AndroidEntryPoint
class BRSubscriptionExtensionDialogFragment : DialogFragment() {
    /**
     * Scoped to this fragment and handed to the Compose content.
     */
    private val payWallViewModel: BrPlusPayWallDialogViewModel by viewModels()
    /**
     * Activity-scoped, so events go through the same instance the host activity and its other
     * fragments use.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    // Cleared when the primary button closes the dialog, so no dismiss event is tracked then
    private var trackDismiss = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        contentView {
            // Makes the dialog window's default background transparent, so only the composable's
            // own drawing shows.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            BRTheme {
                BRSubscriptionExtensionDialogCompose(payWallViewModel, ::onPrimaryButtonClick, ::dismissDialog)
            }
        }

    private fun onPrimaryButtonClick(variantId: String) {
        // Goes to the parent fragment manager under REQUEST_RESULT, with "DATA" set to
        // TO_PROMOTION_OFFERS, for a listener registered on that key.
        setFragmentResult(REQUEST_RESULT, bundleOf("DATA" to TO_PROMOTION_OFFERS))
        with(analyticsViewModel) {
            trackEvent(
                SubscriptionExtensionDialogButtonClick(
                    info = SnowPlowEventInfo(
                        eventLabel = "primary",
                        eventProperty = variantId,
                        elementValue = PROMOTION_TYPE
                    )
                )
            )
        }
        // Must be cleared before dismiss(), because the dismiss leads to onDismiss, which reads
        // this flag.
        trackDismiss =  false
        dismiss()
    }

    /**
     * Leaves trackDismiss true, so this close is logged as a dismiss event.
     */
    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Runs for every close, including back press and the close callback, so the flag decides
     * whether a dismiss event is sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (trackDismiss) {
            with(analyticsViewModel) {
                trackEvent(
                    SubscriptionExtensionDialogDismissClick(
                        info = SnowPlowEventInfo(
                            elementValue = PROMOTION_TYPE
                        )
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent each time the view is created, so a recreated view logs the view again.
        with(analyticsViewModel) {
            trackEvent(
                SubscriptionExtensionDialogView(
                    info = SnowPlowEventInfo(
                        elementValue = PROMOTION_TYPE
                    )
                )
            )
        }
    }

    companion object {
        const val TO_PROMOTION_OFFERS = "BR_PLUS_CLICKED"
        const val REQUEST_RESULT = "REQUEST_RESULT"
        const val PROMOTION_TYPE = "upsell-1-year-free"
    }
}
