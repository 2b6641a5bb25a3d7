/*
 * Hosts the subscription details screen as Compose content inside a fragment and routes its
 * callbacks to Play Store deep links, navigation to the promotion offers list, or a back-stack
 * pop. The details view model belongs to this fragment, while the badge and analytics view models
 * are shared with the host activity. A subscription detail view event is tracked whenever the view
 * is created.
 */
package nl.elletec.buienradar.ui.settings.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.analytics.models.SubscriptionDetailView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.getPlayStorePath
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel
import timber.log.Timber

@AndroidEntryPoint
class SettingsSubscriptionDetailsFragment : Hilt_SettingsSubscriptionDetailsFragment() {

    internal val settingsViewModel: SettingsSubscriptionDetailsViewModel by viewModels()

    /**
     * Activity-scoped, so this instance is shared with other fragments in the same activity.
     */
    internal val mainMenuBadgeViewModel: MainMenuBadgeViewModel by activityViewModels()

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Opens the Play Store link for the given subscription type. Any exception from parsing or
     * launching is logged and shown as a long toast rather than thrown to the caller.
     */
    internal fun openPlayStore(subscriptionType: SubscriptionType) {
        try {
            val deepLink = Uri.parse(requireContext().getPlayStorePath(subscriptionType))
            val intent = Intent(Intent.ACTION_VIEW, deepLink)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e, "Error launching subscription deeplink")
            Toast.makeText(
                requireContext(),
                getString(R.string.error_opening_play_store),
                Toast.LENGTH_LONG
            ).show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = contentView {
        BRTheme {
            // The account settings and remove callbacks both open the same Play Store link for the
            // subscription type the screen passes in.
            SettingsSubscriptionDetailsCompose(
                viewModel = settingsViewModel,
                mainMenuBadgeViewModel = mainMenuBadgeViewModel,
                onAccountSettings = {
                    openPlayStore(it)
                },
                onClaim = {
                    navigateSafe(
                        R.id.action_settingsSubscriptionDetails_to_promotionOffersListFragment,
                        bundleOf("from" to "subscriptionPage")
                    )
                },
                onRemove = {
                    openPlayStore(it)
                },
                onBack = {
                    findNavController().popBackStack()
                }
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to this fragment from the back stack
        // tracks another view event.
        analyticsViewModel.trackEvent(SubscriptionDetailView())
    }
}
