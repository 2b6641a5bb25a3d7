/*
 * Hosts the alert overview screen. Its view is a Compose tree in the app theme, drawn by
 * AlertOverviewContent, which calls back into this fragment's view models and navigation methods.
 * Each start logs a page view and reloads the alert list. Once the view exists, an event from the
 * list view model opens the system notification settings for this app.
 */
package nl.elletec.buienradar.ui.alerts.overview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.analytics.models.AlertPage
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.alerts.overview.models.AlertDisplay
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel

@AndroidEntryPoint
class AlertFragment : Hilt_AlertFragment() {

    /**
     * Shared with the hosting activity, so badge and analytics state are not tied to this
     * fragment; the alert list model below is scoped to this fragment only.
     */
    internal val mainMenuBadgeViewModel: MainMenuBadgeViewModel by activityViewModels()
    internal val alertListViewModel: AlertListViewModel by viewModels()
    internal val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return contentView {
            BRTheme {
                AlertOverviewContent(this@AlertFragment).renderContent()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsViewModel.trackEvent(AlertPage())
        // This runs on every start, so coming back from another screen logs the page again and
        // reloads the list.
        alertListViewModel.load(requireActivity())

    }

    /**
     * Edits an existing alert by passing both its type and id; navigateToAlertEditForType passes
     * only a type.
     */
    internal fun navigateToAlertEdit(alertDisplay: AlertDisplay) {
        navigateSafe(
            AlertFragmentDirections.alertFragmentToAlertEditFragment(
                alertType = alertDisplay.type,
                alertId = alertDisplay.id
            )
        )
    }

    internal fun navigateToAlertEditForType(alertType: AlertType) {
        navigateSafe(
            AlertFragmentDirections.alertFragmentToAlertEditFragment(
                alertType = alertType
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOpenNotificationSettings()
    }

    private fun observeOpenNotificationSettings() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not observe twice.
        alertListViewModel.openNotificationSettings.observeNonNull(viewLifecycleOwner) {
            openNotificationSettings()
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent()

        // N_MR1 is API 25, so the public constant and extra are used from API 26 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        } else {
            // Older versions read the package and uid from plain extras
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", requireActivity().packageName)
            intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
        }

        startActivity(intent)
    }

    companion object
}
