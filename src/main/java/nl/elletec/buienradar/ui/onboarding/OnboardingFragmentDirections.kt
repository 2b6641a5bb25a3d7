/*
 * Provides the navigation actions out of onboarding as NavDirections with no arguments: one to the
 * main screen and one to the PayOrOk subscription screen.
 */
package nl.elletec.buienradar.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class OnboardingFragmentDirections {
    companion object {
        fun actionOnboardingFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_mainFragment)
        fun actionOnboardingFragmentToPayOrOkSubscriptionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_payOrOkSubscriptionFragment)
    }
}
