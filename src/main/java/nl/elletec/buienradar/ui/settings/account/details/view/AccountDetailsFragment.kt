/*
 * Shows the account details screen as Compose content in a Hilt fragment and wires its buttons to
 * analytics, authentication and navigation. Each callback first logs a click event labelled with
 * the text the screen passes in, then acts: logout starts an end-session request answered through
 * a result launcher, settings and delete open web pages through the authentication view model, and
 * the subscription and app bar buttons navigate within the graph.
 */
package nl.elletec.buienradar.ui.settings.account.details.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.MyAccountDetailsView
import nl.elletec.buienradar.domain.analytics.models.SettingsAccountDetailsDeleteClick
import nl.elletec.buienradar.domain.analytics.models.SettingsAccountDetailsSettingsClick
import nl.elletec.buienradar.domain.analytics.models.SettingsLogoutClicked
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.settings.account.details.screen.AccountDetailsCompose
import nl.elletec.buienradar.ui.settings.account.details.viewmodel.AccountDetailsViewModel
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel

@AndroidEntryPoint
class AccountDetailsFragment : Hilt_AccountDetailsFragment() {
    private val accountDetailsViewModel: AccountDetailsViewModel by viewModels()
    /**
     * Authentication and analytics view models are scoped to the activity, so their state is
     * shared with other fragments there, while account details state lives only as long as this
     * fragment.
     */
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; local logout runs only on RESULT_OK, so a cancelled
     * end-session flow leaves the user signed in.
     */
    private val logoutLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) authenticationViewModel.logout()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = contentView {
        BRTheme {
            AccountDetailsCompose(
                accountDetailsViewModel,
                logoutAction = {
                    analyticsViewModel.trackEvent(SettingsLogoutClicked(SnowPlowEventInfo(elementLabel = it)))
                    authenticationViewModel.performEndSessionRequest(logoutLauncher)
                },
                settingsNavigate = {
                    analyticsViewModel.trackEvent(SettingsAccountDetailsSettingsClick(SnowPlowEventInfo(elementLabel = it)))
                    authenticationViewModel.openAuthenticatedURL(activity, "https://account.example")
                },
                deleteAction = {
                    analyticsViewModel.trackEvent(SettingsAccountDetailsDeleteClick(SnowPlowEventInfo(elementLabel = it)))
                    authenticationViewModel.openAuthenticatedURL(
                        activity,
                        "https://account.example/auth/login?returnUrl=/account/verwijderen/voorwaarden"
                    )
                },
                subscriptionNavigate = {
                    navigateSafe(R.id.settingsAccountDetailsFragment_to_promotionOffersListFragment)
                },
                appBarClick = {
                    findNavController().popBackStack()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so details are fetched again after returning from
        // the external account pages.
        accountDetailsViewModel.getUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked here rather than in onResume, so the view event fires once per view creation.
        analyticsViewModel.trackEvent(MyAccountDetailsView())
    }

    companion object
}
