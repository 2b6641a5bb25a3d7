/*
 * Contract for showing the consent prompt, reading stored consent settings, accepting all, and
 * counting vendors.
 */
package nl.elletec.buienradar.domain.consent

import androidx.fragment.app.FragmentActivity

import nl.elletec.buienradar.domain.consent.models.ConsentSettings

interface ConsentRepository {
    suspend fun askForConsent(
        activity: FragmentActivity,
        forcePreference: Boolean,
        hasPlusSubscription: Boolean
    ): Boolean
    fun getConsentSettings(): ConsentSettings
    /**
     * Null means the repository has no vendor count to report.
     */
    fun getVendorListCount(): Int?
    fun acceptAll()
}
