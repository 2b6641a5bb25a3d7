/*
 * Hosts the onboarding flow as a Compose screen whose callbacks are wired to activity-scoped view
 * models. Button taps, permission grants, purchase results delivered as a fragment result, and
 * login results from a started activity all feed back into OnboardingViewModel, mostly by
 * advancing one page. When that view model reports onboarding done, the fragment navigates to the
 * main screen. On a fresh create it requests portrait orientation, and it requests device
 * orientation on destroy.
 */
package nl.elletec.buienradar.ui.onboarding

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.OnBoardingPayOrOkLoginClick
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.main.BuienradarOrientation
import nl.elletec.buienradar.ui.main.OrientationViewModel
import nl.elletec.buienradar.ui.onboarding.permission.PermissionViewModel
import nl.elletec.buienradar.ui.payorok.main.PayOrOkOptionType
import nl.elletec.buienradar.ui.payorok.main.PayOrOkViewModel
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel

@AndroidEntryPoint
internal class OnboardingFragment : Hilt_OnboardingFragment() {
    /**
     * True from a create without saved state until the next onDestroy, which reads it and then
     * clears it.
     */
    private var isFirstCreate = false
    /**
     * Scoped to the hosting activity, so this state outlives the fragment's view and is shared
     * with other fragments of that activity.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val permissionViewModel: PermissionViewModel by activityViewModels()
    private val payOrOkViewModel: PayOrOkViewModel by activityViewModels()
    private val orientationViewModel: OrientationViewModel by activityViewModels()
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    private fun onPayOrOkOptionSelected(
        optionType: PayOrOkOptionType,
        isTrialAvailable: Boolean,
        buttonText: String,
    ) {
        // If the fragment is detached, activity is null and the tap is ignored, including its
        // analytics event.
        activity?.let { fragmentActivity ->
            analyticsViewModel.trackEvent(onboardingViewModel.getPayOrOkButtonClickEvent(optionType, buttonText))
            // Subscription opens a separate screen whose outcome returns through the
            // PURCHASE_RESULT fragment result. Other options are handled by PayOrOkViewModel,
            // which gets a callback that stores the paid-subscription state.
            if (optionType == PayOrOkOptionType.SUBSCRIPTION) {
                navigateSafe(R.id.action_onboardingFragment_to_payOrOkSubscriptionFragment)
            } else {
                payOrOkViewModel.onButtonClick(
                    fragmentActivity,
                    optionType,
                    ::updatePaidSubscription
                )
            }
        }
    }

    private fun updatePaidSubscription(isActive: Boolean) = onboardingViewModel.setPaidSubscription(isActive)

    private fun observeViewModels() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // re-adding them for a new view does not double them.
        onboardingViewModel.onboardingDone.observeNonNull(viewLifecycleOwner) { navigateToMain() }
        permissionViewModel.alertPermissionGranted.observeNonNull(viewLifecycleOwner, ::onPermissionGranted)
        // Either permission being granted advances onboarding one page, while a refusal leaves the
        // page as it is.
        permissionViewModel.locationPermissionGranted.observeNonNull(viewLifecycleOwner, ::onPermissionGranted)
    }

    private fun navigateToMain() =
        navigateSafe(R.id.action_onboardingFragment_to_mainFragment)

    private fun onPermissionGranted(isGranted: Boolean) {
        if (isGranted) onboardingViewModel.onOnboardingNextClicked()
    }

    private fun registerFragmentResultListener() {
        // This runs from onViewCreated, so each new view registers it again, replacing the earlier
        // listener for the same key.
        setFragmentResultListener("PURCHASE_RESULT") { requestKey, bundle ->
            onPurchaseResult(requestKey, bundle)
        }
    }

    private fun onPurchaseResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "PURCHASE_RESULT") {
            // A missing boolean reads as false, so a bundle without this key does not advance
            // onboarding.
            if (bundle.getBoolean("PURCHASE_RESULT")) {
                onboardingViewModel.onOnboardingNextClicked()
            }
        }
    }

    /**
     * Registered in a property initializer during construction, before the fragment is created, as
     * the Activity Result API requires.
     */
    private val authResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAuthenticationResult(result)
    }

    private fun onAuthenticationResult(result: ActivityResult) {
        // A cancelled or failed login does nothing. On success the response is evaluated and the
        // Pay-or-OK screen info is fetched again.
        if (result.resultCode == RESULT_OK) {
            authenticationViewModel.evaluateAuthenticationResponse(result.data)
            payOrOkViewModel.fetchScreenInfo(true, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh create, not after recreation such as a
        // configuration change.
        if (savedInstanceState == null) {
            isFirstCreate = true
            orientationViewModel.requestOrientation(BuienradarOrientation.PORTRAIT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = contentView {
        BRTheme {
            OnboardingFragmentCompose(
                onboardingViewModel,
                payOrOkViewModel,
                analyticsViewModel,
                permissionViewModel,
                { onboardingViewModel.onOnboardingNextClicked() },
                { activity?.openUrlSafely("https://privacy.example/") },
                {
                    analyticsViewModel.trackEvent(
                        OnBoardingPayOrOkLoginClick(
                            onboardingViewModel.getSnowPlowEventInfo("login", "select-login"),
                            onboardingViewModel.getFunnelInfo(OnboardingPage.PAY_OR_OK)
                        )
                    )
                    // The result of this flow arrives in onAuthenticationResult through
                    // authResultLauncher.
                    authenticationViewModel.startAuthentication(authResultLauncher)
                },
                ::onPayOrOkOptionSelected,
                { activity?.let { activity -> payOrOkViewModel.checkConsent(activity, true) } },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        registerFragmentResultListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The first destroy after a fresh create keeps the requested orientation
        if (isFirstCreate.not()) {
            orientationViewModel.requestOrientation(BuienradarOrientation.DEVICE)
        }

        // Clearing the flag makes later destroys of this instance request device orientation.
        isFirstCreate = false
    }

}
