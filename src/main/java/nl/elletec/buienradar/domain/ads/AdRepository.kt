/*
 * Contract for fetching an optional ad id and applying ad consent.
 */
package nl.elletec.buienradar.domain.ads

interface AdRepository {
    suspend fun getAdId(): String?

    fun applyConsent(hasConsent: Boolean)
}
