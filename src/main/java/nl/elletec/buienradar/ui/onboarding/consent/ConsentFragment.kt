/*
 * An onboarding step that opens a consent popup once and moves the onboarding flow forward when
 * consent is reported done. The view model is scoped to the activity, so consentDone and the
 * next-page action are shared with the other onboarding pages.
 */
package nl.elletec.buienradar.ui.onboarding.consent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.ui.onboarding.OnboardingViewModel

@AndroidEntryPoint
class ConsentFragment : Fragment(AppResources.layout.fragment_consent) {
    /**
     * This flag lives only in this fragment instance, so the popup is not reopened on each resume.
     * A recreated fragment starts again at false.
     */
    private var popupShown: Boolean = false

    private val viewModel by activityViewModels<OnboardingViewModel>()

    private fun goNext(consentDone: Boolean) {
        // A false value is ignored, so the user stays on this page.
        if (consentDone) viewModel.onOnboardingNextClicked()
    }

    private fun observeConsentDone() {
        viewModel.consentDone.observeNonNull(viewLifecycleOwner, ::goNext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConsentDone()
    }

    override fun onResume() {
        super.onResume()
        if (!popupShown) {
            // When no activity is attached, the flag stays false and the next onResume tries
            // again.
            activity?.let {
                viewModel.showConsentPopup(it)
                popupShown = true
            }
        }
    }
}
