/*
 * Onboarding page that asks the user to allow alert notifications. When the view is created it
 * wires the two buttons, plays and fades in the animation, and starts watching the permission
 * result. Agree logs an analytics event and then asks the permission view model to request
 * permission through the host activity. Onboarding moves on only when a granted result arrives.
 * Decline moves on at once and then logs its event.
 */
package nl.elletec.buienradar.ui.onboarding.permission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.databinding.FragmentAlertPermissionBinding
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionClick
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.onboarding.OnboardingPage
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel

@AndroidEntryPoint
class AlertPermissionFragment : Hilt_AlertPermissionFragment(AppResources.layout.fragment_alert_permission) {

    /**
     * Scoped to this fragment, while the onboarding and analytics view models are shared with the
     * activity, so page navigation and tracking go through activity-level state.
     */
    private val permissionViewModel: PermissionViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    private val binding by viewBinding(FragmentAlertPermissionBinding::bind)

    /**
     * A false result leaves the user on this page, where the decline button still lets them
     * continue.
     */
    private fun onAlertPermissionGranted(permissionGranted: Boolean) {
        if (permissionGranted) {
            onboardingViewModel.onOnboardingNextClicked()
        }
    }

    private fun observePermissionGranted() {
        // Bound to viewLifecycleOwner so the observer follows the view's lifecycle, not the
        // fragment's.
        permissionViewModel.alertPermissionGranted.observeNonNull(viewLifecycleOwner, ::onAlertPermissionGranted)
    }

    private fun startAlertAnimation() {
        binding.alertPermissionAnimation.playAnimation()
        // Animates the view's alpha to full opacity while the animation plays.
        binding.alertPermissionAnimation.animate().alpha(1.0f).start()
    }

    private fun bindClickListeners() {
        binding.alertPermissionAgreeButton.setOnClickListener {
            analyticsViewModel.trackEvent(
                    OnBoardingNotificationPermissionClick(
                            onboardingViewModel.getSnowPlowEventInfo(
                                    binding.alertPermissionAgreeButton.text.toString(),
                                    "Allow notifications"
                            ),
                            onboardingViewModel.getFunnelInfo(
                                    OnboardingPage.ALERT_PERMISSION
                            )
                    )
            )

            // The click is tracked before the request, so it is logged whatever the user then
            // chooses.
            permissionViewModel.onAlertPermission(requireActivity())
        }

        binding.alertPermissionDecline.setOnClickListener {
            // Unlike agree, navigation happens before tracking. Both events pair the button's
            // current text with a fixed English label.
            onboardingViewModel.onOnboardingNextClicked()
            analyticsViewModel.trackEvent(
                    OnBoardingNotificationPermissionClick(
                            onboardingViewModel.getSnowPlowEventInfo(
                                    binding.alertPermissionDecline.text.toString(),
                                    "Not now, maybe later"
                            ),
                            onboardingViewModel.getFunnelInfo(
                                    OnboardingPage.ALERT_PERMISSION
                            )
                    )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
        startAlertAnimation()
        observePermissionGranted()
    }
}
