/*
 * Flat analytics record of non-null text fields and one favorite flag.
 */
package nl.elletec.radargraph.domain.analytics

data class SnowPlowRadarInfo(
    val radarType: String,
    val radarState: String,
    val radarTimeOffset: String,
    val radarLocation: String,
    val radarCountry: String,
    val radarRegion: String,
    val radarLocationFavorite: Boolean
)
