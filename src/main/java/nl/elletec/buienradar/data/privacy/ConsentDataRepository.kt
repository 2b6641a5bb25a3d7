/*
 * Adapts OneTrustService to the domain ConsentRepository contract: each method delegates to the
 * service, and askForConsent suspends until the service's consent screen flow resumes it.
 * getConsentSettings builds a snapshot from one service query per consent group plus the stored
 * IAB values.
 */
package nl.elletec.buienradar.data.privacy

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import nl.elletec.buienradar.domain.consent.ConsentRepository
import nl.elletec.buienradar.domain.consent.models.ConsentSettings

class ConsentDataRepository @Inject constructor(
    private val oneTrustService: OneTrustService
) : ConsentRepository {

    override fun acceptAll() {
        oneTrustService.acceptAll()
    }

    override fun getVendorListCount(): Int? {
        return oneTrustService.getVendorsListCount()
    }

    override suspend fun askForConsent(
        activity: FragmentActivity,
        forcePreference: Boolean,
        hasPlusSubscription: Boolean
    ): Boolean {
        oneTrustService.showOneTrustScreen(
            activity,
            forcePreference,
            hasPlusSubscription
        )
        // Returns true once showOneTrustScreen resumes, whether the UI was shown, skipped or the
        // SDK failed to start.
        return true
    }

    override fun getConsentSettings(): ConsentSettings {
        // Each group is checked by a separate SDK query; a missing TC string becomes an empty
        // adsVendors value rather than null.
        return ConsentSettings(
            required = oneTrustService.checkConsent(ConsentGroup.REQUIRED),
            functional = oneTrustService.checkConsent(ConsentGroup.FUNCTIONAL),
            performance = oneTrustService.checkConsent(ConsentGroup.PERFORMANCE),
            targeting = oneTrustService.checkConsent(ConsentGroup.TARGETING),
            social = oneTrustService.checkConsent(ConsentGroup.SOCIAL),
            adsVendors = oneTrustService.getAdsVendors() ?: "",
            gdprApplies = oneTrustService.getGDPRApplies()
        )

    }
}
