/*
 * Turns stored consent settings into background location consent flags. Functional consent is
 * passed through unchanged. Targeting consent is granted only when the user allowed targeting and
 * has no Plus subscription.
 */
package nl.elletec.buienradar.domain.consent.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository
import nl.elletec.buienradar.domain.consent.models.ConsentSettings

class ApplyBackgroundLocationConsent @Inject constructor(
    private val backgroundLocationRepository: BackgroundLocationRepository,
    private val hasPlus: HasPlusSubscription
) {
    suspend operator fun invoke(consentSettings: ConsentSettings) {
        // Returning early means the subscription lookup only happens when targeting consent
        // exists.
        if (!consentSettings.targeting) {
            backgroundLocationRepository.applyConsent(
                functionalConsent = consentSettings.functional,
                targetingConsent = false
            )
            return
        }
        // For example, targeting true with a Plus subscription gives targetingConsent false, and
        // without one gives true.
        backgroundLocationRepository.applyConsent(
            functionalConsent = consentSettings.functional,
            targetingConsent = !hasPlus.invoke()
        )
    }
}
