/*
 * Shows a Compose settings detail screen for the setting type taken from the navigation arguments,
 * inside BRTheme. It shares the settings and analytics view models with the host activity. Each
 * button click first runs its action through handleAction and then tracks the button's analytics
 * event. handleAction either navigates to the Lorrovia or web view destination, or asks the
 * settings view model to show a consent dialog. Back press pops the navigation back stack, and
 * every onStart logs a page event for the type.
 */
package nl.elletec.buienradar.ui.settings.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.analytics.models.SettingsDetailPage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.settings.SettingsViewModel
import nl.elletec.buienradar.ui.settings.model.Action

@AndroidEntryPoint
class SettingsDetailFragment : Hilt_SettingsDetailFragment() {
    private val navArgs: SettingsDetailFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the settings state is shared with other screens and outlives this
     * fragment's view.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = contentView {
        BRTheme {
            SettingDetailsCompose(
                viewModel = settingsViewModel,
                type = navArgs.type,
                onButtonClick = { detailButton ->
                    handleAction(detailButton.url)
                    analyticsViewModel.trackEvent(detailButton.analyticsEvent)
                },
                onBackPress = {
                    findNavController().popBackStack()
                },
            )
        }
    }

    /**
     * onStart runs again each time the screen becomes visible, for example after returning from
     * the web view, so the page event is logged per start, not once per creation.
     */
    override fun onStart() {
        super.onStart()
        analyticsViewModel.trackEvent(SettingsDetailPage(navArgs.type))
    }

    private fun handleAction(action: Action) {
        when (action) {
            Action.OpenFeedbackForm -> navigateSafe(SettingsDetailFragmentDirections.actionSettingsDetailFragmentToLorroviaFragment())
            is Action.OpenUrl -> navigateSafe(
                SettingsDetailFragmentDirections.actionSettingsDetailFragmentToWebViewFragment(action.url),
            )
            Action.OpenConsentDialog -> {
                // activity is null while the fragment is detached, and the consent dialog is then
                // skipped without any error.
                activity?.let { activity ->
                    settingsViewModel.showConsentDialog(activity)
                }
            }
        }
    }
}
