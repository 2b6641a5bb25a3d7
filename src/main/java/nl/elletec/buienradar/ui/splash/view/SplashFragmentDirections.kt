/*
 * Builds navigation directions for the three splash actions. Each wraps a single action ID in an
 * ActionOnlyNavDirections without arguments. The private constructor leaves the companion
 * functions as the only way to use the class.
 */
package nl.elletec.buienradar.ui.splash.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.elletec.buienradar.R

class SplashFragmentDirections private constructor() {

    companion object {
        fun actionSplashFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)

        fun actionSplashFragmentToOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)

        fun actionSplashFragmentToPayOrOkFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_payOrOkFragment)
    }
}
