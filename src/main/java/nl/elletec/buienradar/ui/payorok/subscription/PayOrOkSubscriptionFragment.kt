/*
 * Shows the pay-or-ok subscription screen in Compose and connects its three callbacks to purchase,
 * success and close handling. Purchase clicks go to the fragment-scoped subscription view model
 * along with the host activity. A successful purchase marks onboarding as paid, posts a true
 * result under "PURCHASE_RESULT" and pops the back stack. The analytics and onboarding view models
 * are activity-scoped, so other fragments in the same activity share their state.
 */
package nl.elletec.buienradar.ui.payorok.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkSubscriptionView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel

@AndroidEntryPoint
class PayOrOkSubscriptionFragment : Hilt_PayOrOkSubscriptionFragment() {

    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    internal val onboardingViewModel: OnboardingViewModel by activityViewModels()
    internal val payOrOkViewModel: PayOrOkSubscriptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return contentView {
            BRTheme {
                PayOrOkSubscriptionCompose(
                    payOrOkViewModel,
                    { subType, btnText -> handlePurchaseClick(subType, btnText) },
                    { onPurchaseSuccess() },
                    { onCloseClick() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the event is tracked again whenever the view is
        // recreated, carrying funnel info from the subscription view model.
        analyticsViewModel.trackEvent(OnBoardingPayOrOkSubscriptionView(payOrOkViewModel.getFunnelInfo()))
    }

    private fun handlePurchaseClick(subscriptionType: SubscriptionType, buttonTitle: String) {
        // Without an attached activity the purchase cannot start, so the click is dropped.
        val activity = activity ?: return
        payOrOkViewModel.onPurchaseClick(activity, subscriptionType, buttonTitle)
    }

    private fun onPurchaseSuccess() {
        onboardingViewModel.setPaidSubscription()
        // A listener registered for this key on the parent fragment manager receives true.
        setFragmentResult("PURCHASE_RESULT", bundleOf("PURCHASE_RESULT" to true))
        findNavController().popBackStack()
    }

    private fun onCloseClick() {
        // Closing sets no result and leaves the onboarding state unchanged.
        findNavController().popBackStack()
    }
}
