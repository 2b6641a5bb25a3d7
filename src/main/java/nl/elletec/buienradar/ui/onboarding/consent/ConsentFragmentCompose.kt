/*
 * Shows a loading screen, asks the view model to show the consent popup each time the screen
 * resumes, and moves onboarding forward once the view model reports consent as done.
 */
package nl.elletec.buienradar.ui.onboarding.consent

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel

@Composable
fun ConsentFragmentCompose(onboardingViewModel: OnboardingViewModel) {
    LoadingScreen()
    val consentDone by onboardingViewModel.consentDone.observeAsState(false)

    val activity: Activity? = LocalContext.current.getActivity()

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        activity?.let {
            onboardingViewModel.showConsentPopup(it as FragmentActivity)
        }
    }

    // Keyed on consentDone, so the effect runs again whenever the value changes; observeAsState
    // starts at false, so nothing happens until the LiveData emits true.
    LaunchedEffect(key1 = consentDone) {
        if (consentDone) {
            onboardingViewModel.onOnboardingNextClicked()
        }
    }
}
