/*
 * Connects the alert overview composable to its fragment. It hands in the fragment's view models
 * and turns each UI callback into a view-model call or a navigation step on the fragment. The
 * handlers call requireActivity and navigate through the fragment, so they only work while it is
 * attached.
 */
package nl.elletec.buienradar.ui.alerts.overview

import androidx.compose.runtime.Composable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.analytics.models.NewAlertButton
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay

internal class AlertOverviewContent(private val fragment: AlertFragment) {

    @Composable
    fun renderContent() {
        AlertOverviewCompose(
            viewModel = fragment.alertListViewModel,
            mainMenuBadgeViewModel = fragment.mainMenuBadgeViewModel,
            onAlertStatusClickEvent = ::fixAlertStatus,
            onCreateAlertClickEvent = ::onAlertTypeClick,
            onAlertItemClickEvent = ::onAlertDisplayClick,
            onAddNewAlertClickEvent = ::onNewAlertClick,
        )
    }

    private fun fixAlertStatus() {
        // The view model is given the activity, as load is in onStart.
        fragment.alertListViewModel.fixAlertStatus(fragment.requireActivity())
    }

    private fun onAlertTypeClick(alertType: AlertType) {
        fragment.navigateToAlertEditForType(alertType)
    }

    private fun onAlertDisplayClick(alertDisplay: AlertDisplay) {
        fragment.navigateToAlertEdit(alertDisplay)
    }

    private fun onNewAlertClick() {
        // The tap is logged before navigating, and the type selection screen is reached by action
        // id rather than by generated directions.
        fragment.analyticsViewModel.trackEvent(NewAlertButton())
        fragment.navigateSafe(R.id.alertFragment_to_alertSelectFragment)
    }
}
