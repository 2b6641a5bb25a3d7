package nl.elletec.videoplayer.config

import nl.elletec.videoplayer.model.UserConsentState

/**
 * User-specific configuration.
 */
data class UserConfig(
    val userConsent: UserConsentState = UserConsentState(),
    val adProfile: AdProfile = AdProfile.AdFree,
    val authentication: Authentication = Authentication.NotAuthenticated
)
