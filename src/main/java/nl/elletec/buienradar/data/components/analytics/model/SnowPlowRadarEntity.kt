/*
 * Immutable value grouping the fields that describe a radar view; every field is a non-null string
 * except the Boolean favorite flag.
 */
package nl.elletec.buienradar.data.components.analytics.model

data class SnowPlowRadarEntity(
    val radarType: String,
    val radarState: String,
    val radarTimeOffset: String,
    val radarLocation: String,
    val radarCountry: String,
    val radarRegion: String,
    val radarLocationFavorite: Boolean
)
