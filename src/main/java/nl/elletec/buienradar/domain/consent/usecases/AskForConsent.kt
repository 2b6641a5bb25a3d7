/*
 * Shows the consent prompt, then applies the resulting settings to the consent-dependent services.
 * Afterwards it runs the caller's optional block.
 */
package nl.elletec.buienradar.domain.consent.usecases

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.consent.ConsentRepository

class AskForConsent @Inject constructor(
    private val consentRepository: ConsentRepository,
    private val applyConsentSettings: ApplyConsentSettings,
    private val hasPlusSubscription: HasPlusSubscription
) {
    suspend operator fun invoke(
        activity: FragmentActivity,
        forceDialog: Boolean = false,
        block: () -> Unit =  {}
    ) {
        // forceDialog is passed as forcePreference, and the subscription state goes to the prompt,
        // which the caller awaits.
        consentRepository.askForConsent(activity, forceDialog, hasPlusSubscription())
        // Runs after the prompt so the services get the settings it just stored.
        applyConsentSettings()
        block()
    }
}
