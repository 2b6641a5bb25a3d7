/*
 * Looks up the current consent settings on each call and reports whether the consent category tied
 * to the given Sdk is granted.
 */
package nl.elletec.buienradar.domain.consent.usecases

import javax.inject.Inject

import nl.elletec.buienradar.domain.consent.models.Sdk

class HasConsentFor @Inject constructor(
    private val getConsentSettings: GetConsentSettings
) {
    operator fun invoke(sdk: Sdk): Boolean {
        val settings = getConsentSettings()

        // This when has no else branch, so every new Sdk value must be mapped here.
        return when (sdk) {
            Sdk.LI_SHARE_LOCATION -> settings.functional
            Sdk.LI_COOKIE -> settings.targeting
            Sdk.ADS -> settings.targeting
            Sdk.VIDEO_PLAYER -> settings.targeting
            Sdk.ANALYTICS -> settings.performance
        }
    }
}
