package nl.elletec.buienradar.domain.consent.models

/**
 * The outside SDKs whose use depends on a consent category.
 */
enum class Sdk {
    LI_SHARE_LOCATION,
    LI_COOKIE,
    ADS,
    VIDEO_PLAYER,
    ANALYTICS
}
