/*
 * Shows the onboarding welcome screen: once the view exists, it wires the next button to the
 * onboarding view model and starts the welcome animation. Because the view model is scoped to the
 * hosting activity, the click is handled by state shared with the other onboarding screens, not by
 * this fragment.
 */
package nl.elletec.buienradar.ui.onboarding.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentWelcomeBinding
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment(R.layout.fragment_welcome) {

  private val binding by viewBinding(FragmentWelcomeBinding::bind)
  /**
   * activityViewModels returns the instance owned by the activity, so every fragment in the same
   * activity that asks for it gets the same object.
   */
  private val viewModel: OnboardingViewModel by activityViewModels()


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupNextButton()
    startWelcomeAnimation()
  }

  private fun setupNextButton() {
    binding.welcomeNextButton.setOnClickListener {
      viewModel.onOnboardingNextClicked()
    }
  }

  private fun startWelcomeAnimation() {
    binding.welcomeAnimation.apply {
      setAnimation(resources.getString(R.string.onboarding_welcome_animation))
      playAnimation()
      // This fades the view to full opacity alongside the animation; it only shows a change if the
      // view starts below alpha 1.
      animate().alpha(1f).start()
    }
  }
}
