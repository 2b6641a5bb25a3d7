/*
 * Chooses how a radar image's background is drawn for each Radar value: as a flat color, as a map
 * image, or as a tile built from the user's location.
 */
package nl.elletec.buienradar.data.components.radardefinition.mappers

import nl.elletec.buienradar.data.DataConfig
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.BackgroundDefinition
import javax.inject.Inject

class RadarBackgroundMapper @Inject constructor() {
    fun map(
        radar: Radar,
        radarSize: String,
        countryCode: String,
        location: Location,
    ): BackgroundDefinition {
        return when (radar) {
            // Satellite radars get a color background with both flags false, and radarSize and
            // countryCode are ignored for them.
            Radar.SATELLITE, Radar.SATELLITE_EU -> BackgroundDefinition.WithColor(
                false,
                false
            )

            // Rain, sun, thunder, drizzle and snow all share the DataConfig map chosen by radar
            // size and country code, so a different screen density or country changes their map.
            Radar.RAIN -> {
                BackgroundDefinition.WithMap(
                    DataConfig.getRadarBackground(
                        radarSize,
                        countryCode,
                    )
                )
            }

            Radar.SUN -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize,
                    countryCode,
                )
            )

            Radar.THUNDER -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize,
                    countryCode,
                )
            )

            Radar.DRIZZLE -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize,
                    countryCode,
                )
            )

            Radar.SNOW -> BackgroundDefinition.WithMap(
                DataConfig.getRadarBackground(
                    radarSize,
                    countryCode,
                )
            )

            // Only this radar uses the location argument.
            Radar.RAIN_LOCATION_EU -> BackgroundDefinition.WithTile(location)

            Radar.RAIN_EU -> {
                // This map URL is fixed and does not depend on radar size or country code.
                BackgroundDefinition.WithMap("https://cdn.radar.example/resources/image-api-backgrounds/map-eu-766x652-webmercator_full.jpg")
            }

            Radar.AIR_QUALITY -> BackgroundDefinition.WithColor(
                isDarkMode = false,
            )

            // EU temperature and EU clouds use the same fixed EU background constant, and any
            // Radar not listed falls through to a dark color background.
            Radar.TEMPERATURE_EU -> BackgroundDefinition.WithMap(DataConfig.RADAR_BACKGROUND_EU)
            Radar.CLOUDS_EU -> BackgroundDefinition.WithMap(DataConfig.RADAR_BACKGROUND_EU)
            else -> BackgroundDefinition.WithColor(isDarkMode = true)
        }
    }
}
