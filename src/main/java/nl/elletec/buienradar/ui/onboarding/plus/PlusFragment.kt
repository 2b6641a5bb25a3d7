/*
 * Shows the onboarding Plus offer using an onboarding view model scoped to the host activity
 * rather than to this fragment. On view creation it attaches the pricing observer, wires the
 * accept and decline buttons, and starts an animation. Only then does it ask the view model for
 * subscription pricing, whose result fills the description text. Accepting passes the activity to
 * the view model for the purchase. Declining moves onboarding on.
 */
package nl.elletec.buienradar.ui.onboarding.plus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentPlusBinding
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel

@AndroidEntryPoint
class PlusFragment : Hilt_PlusFragment(R.layout.fragment_plus) {

    private val bindingDelegate by viewBinding(FragmentPlusBinding::bind)

    private val viewModelDelegate: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePricing()
        bindClickListeners()
        showPlusAnimation()
        viewModel.getSubscriptionPricing()
    }

    private fun showPlusAnimation() {
        // The animation is named by a string resource, so the resource system picks which one
        // loads.
        binding.plusAnimation.setAnimation(resources.getString(R.string.onboarding_plus_animation))
        binding.plusAnimation.playAnimation()
        // Fades the animation view in to full opacity while it plays.
        binding.plusAnimation.animate().alpha(1F).start()
    }

    private fun observePricing() {
        // Tied to viewLifecycleOwner, so it follows the view's lifecycle rather than the
        // fragment's. Each delivered pricing fills both yearly and monthly values into the
        // description.
        viewModel.pricing.observeNonNull(viewLifecycleOwner) { pricing ->
            binding.plusDescription.text = getString(R.string.onboarding_plus_description, pricing.yearlyValue, pricing.monthlyValue)
        }
    }

    private val viewModel: OnboardingViewModel
        get() = viewModelDelegate

    private val binding: FragmentPlusBinding
        get() = bindingDelegate

    private fun bindClickListeners() {
        binding.apply {
            plusAgreeButton.setOnClickListener {
                // requireActivity throws if the fragment has no activity. A click here implies an
                // attached view.
                viewModel.onPurchasePlusClicked(requireActivity())
            }
            plusDecline.setOnClickListener {
                viewModel.onOnboardingNextClicked()
            }
        }
    }
}
