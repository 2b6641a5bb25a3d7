/*
 * Dialog with three buttons: close, buy BR Plus and enable ads. Each click is tracked through the
 * activity-scoped analytics view model. The buy and enable-ads buttons also post a fragment result
 * under REQUEST_RESULT, whose DATA entry is BR_PLUS_CLICKED or OPEN_SETTINGS, so the host decides
 * what to open. The dialog view model is told when the view is shown, and when the dialog closes
 * without either of those two buttons; the dismissNotifyEnabled flag makes that choice.
 */
package nl.elletec.buienradar.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewDisabledAdsDialogBinding
import nl.elletec.buienradar.domain.analytics.models.DisabledAdsDialogBrPlusClick
import nl.elletec.buienradar.domain.analytics.models.DisabledAdsDialogDismissClick
import nl.elletec.buienradar.domain.analytics.models.DisabledAdsDialogSettingsClick
import nl.elletec.buienradar.domain.analytics.models.DisabledAdsDialogView
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel

@AndroidEntryPoint
class DisabledAdsDialogFragment :
    Hilt_DisabledAdsDialogFragment(R.layout.view_disabled_ads_dialog){
    private val binding: ViewDisabledAdsDialogBinding by viewBinding(ViewDisabledAdsDialogBinding::bind)

    /**
     * Shared with the host activity, so analytics events go through the same instance the activity
     * uses.
     */
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()
    private val dialogViewModel: DisabledAdsDialogViewModel by viewModels()

    override fun getTheme(): Int = R.style.BRDialogTheme

    companion object {
        const val REQUEST_RESULT = "REQUEST_RESULT"
        const val OPEN_SETTINGS = "OPEN_SETTINGS"
        const val BR_PLUS_CLICKED = "BR_PLUS_CLICKED"
    }

    /**
     * Held per instance, so a later showing of this dialog counts a plain dismissal again.
     */
    private var dismissNotifyEnabled = true

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached by the close button, a back press and an outside touch alike; a button that
        // posted a result has already cleared the flag.
        if(dismissNotifyEnabled) dialogViewModel.onDialogDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        setupClickListeners()
        analyticsViewModel.trackEvent(DisabledAdsDialogView())
        dialogViewModel.onDialogShown()
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.buyBrPlusButton.setOnClickListener { onBuyBrPlusClick(it) }
        binding.enabledAdsButton.setOnClickListener { onEnableAdsClick(it) }
    }

    private fun onCloseClick(view: View) {
        analyticsViewModel.trackEvent(DisabledAdsDialogDismissClick())
        dismiss()
    }

    private fun onBuyBrPlusClick(view: View) {
        setFragmentResult(REQUEST_RESULT, bundleOf("DATA" to BR_PLUS_CLICKED))
        // The button's visible label is handed to getSnowPlowInfo, so changing the button text
        // changes what is tracked.
        analyticsViewModel.trackEvent(DisabledAdsDialogBrPlusClick(dialogViewModel.getSnowPlowInfo(binding.buyBrPlusButton.text.toString())))
        // Cleared before dismiss(), so the onDismiss it leads to does not report this as a plain
        // dismissal.
        dismissNotifyEnabled = false
        dismiss()
    }

    private fun onEnableAdsClick(view: View) {
        setFragmentResult(REQUEST_RESULT, bundleOf("DATA" to OPEN_SETTINGS))
        analyticsViewModel.trackEvent(DisabledAdsDialogSettingsClick())
        dismissNotifyEnabled = false
        dismiss()
    }
}
