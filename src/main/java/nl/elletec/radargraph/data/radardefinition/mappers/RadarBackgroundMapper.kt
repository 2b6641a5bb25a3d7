/*
 * Chooses the background drawn behind a radar's frames from the radar type: a plain colour, a map
 * image, or a tile at the given location. Size and country code affect only the branches that ask
 * DataConfig for a background, and location only the location-based EU rain radar.
 */
package nl.elletec.radargraph.data.radardefinition.mappers

import nl.elletec.radargraph.data.utils.DataConfig
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.model.BackgroundDefinition
import javax.inject.Inject

class RadarBackgroundMapper @Inject constructor() {

    fun map(
        radar: Radar,
        radarSize: String,
        countryCode: String,
        location: Location
    ): BackgroundDefinition {
        return when (radar) {
            // Both satellite radars get a colour background with the fit-center and weather-map
            // flags both off.
            Radar.SATELLITE,
            Radar.SATELLITE_EU,
            -> BackgroundDefinition.WithColor(
                fitCenter = false,
                isWeatherMap = false
            )

            // The five national radars share this rule: the map image depends on both radar size
            // and country code, so each country and each size gets its own background, and
            // changing one branch leaves the others untouched.
            Radar.RAIN -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize, countryCode
                )
            )

            Radar.SUN -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize, countryCode
                )
            )

            Radar.THUNDER -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize, countryCode
                )
            )

            Radar.DRIZZLE -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize, countryCode
                )
            )

            Radar.SNOW -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize, countryCode
                )
            )

            Radar.RAIN_LOCATION_EU -> BackgroundDefinition.WithTile(
                location
            )

            // A fixed EU image, used whatever the size or country.
            Radar.RAIN_EU -> BackgroundDefinition.WithMap(
                "https://cdn.maps.example/resources/image-api-backgrounds/map-eu-766x652-webmercator_full.jpg"
            )

            // Unlike the satellite case, only fitCenter is set here, and the other flags keep
            // their defaults.
            Radar.AIR_QUALITY -> BackgroundDefinition.WithColor(
                fitCenter = false
            )

            Radar.TEMPERATURE_EU -> BackgroundDefinition.WithMap(
                DataConfig.RADAR_BACKGROUND_TEMP_EU
            )

            Radar.CLOUDS_EU -> BackgroundDefinition.WithMap(
                DataConfig.RADAR_BACKGROUND_EU
            )

            else -> BackgroundDefinition.WithColor(true)
        }
    }

}
