/*
 * Implements AdRepository by passing consent and ad-id requests straight to AdIdService, which
 * holds the consent flag and the cached id.
 */
package nl.elletec.buienradar.data.components.ads

import javax.inject.Inject

import nl.elletec.buienradar.domain.ads.AdRepository

class AdDataRepository @Inject constructor(
    private val adIdService: AdIdService
) : AdRepository {

    override fun applyConsent(hasConsent: Boolean) {
        adIdService.applyConsent(hasConsent)
    }

    override suspend fun getAdId(): String? {
        return adIdService.getAdId()
    }

}
