/*
 * Shows the onboarding pay-or-consent screen as Compose content and routes its callbacks to
 * analytics, consent checks, login and navigation. The four view models are scoped to the
 * activity, so their state is shared with other fragments of that activity. A subscription choice
 * moves to a separate screen. A fragment result under PURCHASE_RESULT carrying true then starts a
 * consent check that navigates to main. Login goes through an activity-result launcher, and a
 * successful result refetches the screen info.
 */
package nl.elletec.buienradar.ui.payorok.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkLoginClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkView
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.onboarding.OnboardingPage
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel

@AndroidEntryPoint
class PayOrOkFragment : Hilt_PayOrOkFragment() {
    private val payOrOkViewModel: PayOrOkViewModel by activityViewModels()
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = contentView {
        BRTheme {
            PayOrOkCompose(
                payOrOkViewModel = payOrOkViewModel,
                onNavigateForward = ::navigateToMain,
                onTermsClick = ::openPrivacyPolicy,
                onLoginClick = ::startLogin,
                onButtonClick = ::onPayOrOkOptionClicked,
                onVendorListClick = ::checkConsentForced,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenForPurchaseResult()
        analyticsViewModel.trackEvent(
            OnBoardingPayOrOkView(
                onboardingViewModel.getFunnelInfo(OnboardingPage.PAY_OR_OK),
            ),
        )
    }

    private fun listenForPurchaseResult() {
        // Registered in onViewCreated so results delivered while this view exists reach it; a
        // missing or false boolean in the bundle does nothing.
        setFragmentResultListener(PURCHASE_RESULT) { key, bundle ->
            if (key == PURCHASE_RESULT && bundle.getBoolean(PURCHASE_RESULT)) {
                // If the fragment is detached, no consent check or navigation happens.
                activity?.let {
                    // Navigation to main happens only from the consent callback, so the user
                    // leaves this screen only after the check reports back.
                    payOrOkViewModel.checkConsent(
                        activity = it,
                        onConsentResult = {
                            navigateSafe(R.id.action_payOrOkFragment_to_mainFragment)
                        },
                    )
                }
            }
        }
    }

    private fun onPayOrOkOptionClicked(
        type: PayOrOkOptionType,
        isTrialAvailable: Boolean,
        btnTxt: String,
    ) {
        // With no activity the whole click is dropped, including the analytics event.
        activity?.let { activity ->
            analyticsViewModel.trackEvent(
                onboardingViewModel.getPayOrOkButtonClickEvent(
                    payOrOkOptionType = type,
                    buttonText = btnTxt,
                ),
            )

            // Subscription is the only option handled by navigation; every other type goes to the
            // view model together with the activity.
            if (type == PayOrOkOptionType.SUBSCRIPTION) {
                navigateSafe(R.id.action_payOrOkFragment_to_payOrOkSubscriptionFragment)
            } else {
                payOrOkViewModel.onButtonClick(activity, type)
            }
        }
    }

    /**
     * Created in a property initializer because registerForActivityResult must be called before
     * the fragment reaches the started state.
     */
    private val authResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The response is evaluated before the refetch, so the fetch marked as coming from
                // login runs after it; a cancelled login changes nothing.
                authenticationViewModel.evaluateAuthenticationResponse(result.data)
                payOrOkViewModel.fetchScreenInfo(isFromLogin = true)
            }
        }

    private fun navigateToMain() {
        navigateSafe(R.id.action_payOrOkFragment_to_mainFragment)
    }

    private fun openPrivacyPolicy() {
        activity.openUrlSafely("https://privacy.example/")
    }

    private fun startLogin() {
        analyticsViewModel.trackEvent(
            OnBoardingPayOrOkLoginClick(
                    onboardingViewModel.getSnowPlowEventInfo(
                        elementLabel = "login",
                        eventLabel = "select-login",
                    ),
                onboardingViewModel.getFunnelInfo(OnboardingPage.PAY_OR_OK),
            ),
        )
        // The view model starts the flow with this launcher, so the outcome comes back to
        // authResultLauncher above.
        authenticationViewModel.startAuthentication(
            activityResultLauncher = authResultLauncher,
        )
    }

    private fun checkConsentForced() {
        // Tied to the vendor list click.
        activity?.let {
            // A retry passes forceDialog = true, unlike the check after a purchase.
            payOrOkViewModel.checkConsent(activity = it, forceDialog = true)
        }
    }

    companion object {
        /**
         * Used both as the fragment result key and as the boolean key inside its bundle.
         */
        const val PURCHASE_RESULT = "PURCHASE_RESULT"
    }
}
