/*
 * Reads the current consent settings straight from the consent repository each time it is invoked.
 */
package nl.elletec.buienradar.domain.consent.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.consent.ConsentRepository
import nl.elletec.buienradar.domain.consent.models.ConsentSettings

class GetConsentSettings @Inject constructor(
    private val consentRepository: ConsentRepository
) {
    operator fun invoke(): ConsentSettings {
        return consentRepository.getConsentSettings()
    }
}
