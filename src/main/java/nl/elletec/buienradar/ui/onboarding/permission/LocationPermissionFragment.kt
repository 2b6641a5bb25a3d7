/*
 * Runs the onboarding page that asks for location access. When the view is created, the fragment
 * plays an intro animation and wires the agree and decline buttons, each of which logs an
 * analytics event with the button text and funnel info. Agreeing asks PermissionViewModel to
 * request the permission. Onboarding advances only once that view model reports a grant, while
 * declining advances at once. The onboarding and analytics view models are shared at activity
 * scope with the other onboarding pages.
 */
package nl.elletec.buienradar.ui.onboarding.permission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentLocationPermissionBinding
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionClick
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.onboarding.OnboardingPage
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel

@AndroidEntryPoint
class LocationPermissionFragment :
    Hilt_LocationPermissionFragment(R.layout.fragment_location_permission) {
    private val binding: FragmentLocationPermissionBinding by viewBinding(FragmentLocationPermissionBinding::bind)
    /**
     * Scoped to this fragment, so its permission state is not shared with other pages.
     */
    private val permissionViewModel: PermissionViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * A false result is ignored, leaving the user on this page, where the decline button is still
     * the way forward.
     */
    private fun onLocationPermissionGranted(permissionGranted: Boolean) {
        if (permissionGranted) {
            onboardingViewModel.onOnboardingNextClicked()
        }
    }

    private fun observeLocationPermission() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added when it is recreated.
        permissionViewModel.locationPermissionGranted.observeNonNull(viewLifecycleOwner, this::onLocationPermissionGranted)
    }

    private fun playLocationAnimation() {
        binding.locationPermissionAnimation.playAnimation()
        // Fades the animation view to full opacity while it plays.
        binding.locationPermissionAnimation.animate().alpha(1f).start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        playLocationAnimation()
        observeLocationPermission()
    }

    private fun initClickListeners() {
        binding.locationPermissionAgreeButton.setOnClickListener {
            analyticsViewModel.trackEvent(
                OnBoardingLocationPermissionClick(
                    onboardingViewModel.getSnowPlowEventInfo(binding.locationPermissionAgreeButton.text.toString(), "Allow location sharing"),
                    onboardingViewModel.getFunnelInfo(OnboardingPage.LOCATION_PERMISSION),
                ),
            )
            // Only starts the request; the outcome reaches this page through the observer
            // registered in observeLocationPermission.
            permissionViewModel.requestLocationPermission(requireActivity())
        }
        binding.locationPermissionDecline.setOnClickListener {
            analyticsViewModel.trackEvent(
                OnBoardingLocationPermissionClick(
                    onboardingViewModel.getSnowPlowEventInfo(binding.locationPermissionDecline.text.toString(), "Not now, maybe later"),
                    onboardingViewModel.getFunnelInfo(OnboardingPage.LOCATION_PERMISSION),
                ),
            )
            // Moves on without requesting the permission.
            onboardingViewModel.onOnboardingNextClicked()
        }
    }
}
