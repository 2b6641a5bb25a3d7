/*
 * Marks every consent option as accepted through the consent repository.
 */
package nl.elletec.buienradar.domain.consent.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.consent.ConsentRepository

class ConsentAcceptAll @Inject constructor(
    private val consentRepository: ConsentRepository
) {
    operator fun invoke() {
        consentRepository.acceptAll()
    }
}
