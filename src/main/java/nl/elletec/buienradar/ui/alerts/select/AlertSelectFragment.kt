/*
 * Shows a Compose screen that lists the alert types a user can create, wrapped in the app theme.
 * Picking a type logs an analytics event and moves to the alert edit screen with that type, and
 * the close action pops the back stack. The analytics view model is scoped to the host activity,
 * so it is shared with other fragments there, while the select view model belongs to this fragment
 * alone.
 */
package nl.elletec.buienradar.ui.alerts.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.analytics.models.NewAlert
import nl.elletec.buienradar.domain.analytics.models.NewAlertPage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel

@AndroidEntryPoint
class AlertSelectFragment : Hilt_AlertSelectFragment() {

    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()

    internal val alertSelectViewModel by viewModels<AlertSelectViewModel>()

    private fun navigateToAlertEdit(alertType: AlertType) {
        // The event is logged before navigation is attempted.
        analyticsViewModel.trackEvent(analyticsEvent = NewAlert(alertType))

        val action = AlertSelectFragmentDirections.alertSelectFragmentToAlertEditFragment(alertType = alertType)
        navigateSafe(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = contentView {
        BRTheme {
            // The arguments are the list source, then the back handler, then the handler that
            // receives the chosen type.
            AlertSelectCompose(
                alertSelectViewModel,
                { findNavController().popBackStack() },
                { navigateToAlertEdit(it) },
            )
        }
    }

    /**
     * This runs on every view creation, so a view that is rebuilt when returning from the back
     * stack logs the page again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsViewModel.trackEvent(analyticsEvent = NewAlertPage())
    }
}
