/*
 * Returns the repository's consent vendor count, or null when it has none.
 */
package nl.elletec.buienradar.domain.consent.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.consent.ConsentRepository

class GetConsentVendorsListCount @Inject constructor(
    private val consentRepository: ConsentRepository
) {
    operator fun invoke(): Int? {
        return consentRepository.getVendorListCount()
    }
}
