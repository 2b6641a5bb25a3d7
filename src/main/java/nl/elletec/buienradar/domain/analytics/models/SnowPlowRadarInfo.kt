/*
 * Radar view attributes for analytics; every field is a string except the favorite flag.
 */
package nl.elletec.buienradar.domain.analytics.models

data class SnowPlowRadarInfo(
    val radarType: String,
    val radarState: String,
    val radarTimeOffset: String,
    val radarLocation: String,
    val radarCountry: String,
    val radarRegion: String,
    val radarLocationFavorite: Boolean
)
