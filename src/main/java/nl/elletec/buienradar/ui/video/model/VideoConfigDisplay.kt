/*
 * Holds the settings for one video player as a single immutable record: the video uuid, the ad and
 * consent flags, the publication, app and referer strings, and the Snowplow page and schema
 * values.
 */
package nl.elletec.buienradar.ui.video.model

data class VideoConfigDisplay(
    val uuid: String,
    val hideAds: Boolean,
    val skoPubId: String,
    val appName: String,
    val publicationPoint: String,
    val adsConsent: Boolean,
    val performance: Boolean,
    val adsVendors: String,
    val gdprApplies: Boolean,
    val referer: String,
    val snowPlowMediaElementSchema: String,
    val snowPlowMediaPlayerSchema: String,
    val snowPlowOptIn: Boolean,
    val snowPlowPageName: String
)
