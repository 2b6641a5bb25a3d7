/*
 * Shows a paywall dialog built with Compose, whose content depends on the type passed in the
 * navigation arguments. It reports the dialog's view, discover click and dismiss click to
 * analytics, each tagged with that type's promoType. The dialog's own view model belongs to this
 * fragment, while the analytics view model is shared with the host activity. A discover click
 * records its event and then opens the settings screen at promotion offers. A dismiss click
 * records its event and then closes the dialog.
 */
package nl.elletec.buienradar.ui.dialogs.brpluspaywall

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpDiscoverClick
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpDismissClick
import nl.elletec.buienradar.domain.analytics.models.BrPlusDialogPopUpView
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel

@AndroidEntryPoint
class BrPlusPayWallDialogFragment : Hilt_BrPlusPayWallDialogFragment() {
    private val args: BrPlusPayWallDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = contentView {
        BRTheme {
            renderContent()
        }
    }

    private val viewModel: BrPlusPayWallDialogViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    @Composable
    private fun renderContent() {
        // Makes the window background transparent so only the composable's own surface shows; the
        // safe calls skip this when there is no dialog or window, and it runs again whenever this
        // composable recomposes.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        BrPlusPayWallDialogCompose(
            viewModel,
            args.type,
            { onDiscoverClicked(it) },
            { onDismissClicked() }
        )
    }

    /**
     * The composable passes back a label, which becomes the element label of the primary-style
     * click event.
     */
    private fun onDiscoverClicked(it: String) {
        analyticsViewModel.trackEvent(
            BrPlusDialogPopUpDiscoverClick(
                SnowPlowEventInfo(
                    elementStyle = "primary",
                    elementLabel = it,
                    eventProperty = args.type.promoType
                )
            )
        )

        val direction =
            BrPlusPayWallDialogFragmentDirections.actionBrPlusPaywallDialogToSettingsFragment(
                SettingType.PROMOTION_OFFERS,
                "paywall"
            )

        navigateSafe(direction)
    }

    private fun onDismissClicked() {
        analyticsViewModel.trackEvent(
            BrPlusDialogPopUpDismissClick(
                SnowPlowEventInfo(
                    eventProperty = args.type.promoType
                )
            )
        )

        // Closing comes after tracking, so the dismiss event is queued before the dialog goes
        // away.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated view records another view event.
        analyticsViewModel.trackEvent(
            BrPlusDialogPopUpView(
                SnowPlowEventInfo(
                    eventProperty = args.type.promoType
                )
            )
        )
    }
}
