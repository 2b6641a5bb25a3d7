/*
 * Turns a Radar value into the RadarLegendDisplay for its legend: whether it is enabled, whether
 * it uses bottom gravity, an optional title, and lists of (resource id, label string) pairs for a
 * left column, a right column and a secondary row. map is a single `when` over Radar, and each
 * branch picks prebuilt lists from the private companion object instead of building its own. Those
 * lists are created once with the companion, and this mapper passes the same List instances into
 * every result, so editing one list changes the legend of every radar that uses it. The class
 * keeps no per-instance state, so every injected instance gives the same output for the same
 * Radar.
 */
package nl.elletec.radargraph.ui.view.radar.mapper

import javax.inject.Inject

import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay

class RadarLegendButtonMapper @Inject constructor() {

    /**
     * The `when` is the expression body and has no else branch, so the compiler needs a branch for
     * every Radar constant; adding a constant to the enum breaks the build until a legend is
     * picked here. Example: map(Radar.UV) gives an enabled display with the UV title,
     * mainLeftUvPollenPairs (radar_legend_10 down to radar_legend_6) on the left and
     * mainRightUvPollenPairs (radar_legend_5 down to radar_legend_1) on the right.
     */
    fun map(radar: Radar) = when (radar) {
        // The rain radars, RAIN_EU and RAIN_LOCATION_EU leave isGravityBottom at its constructor
        // default. Every other enabled legend sets it to false.
        Radar.RAIN -> {
            // Only the left column is set, so mainInfoPairsRight, secondaryInfoPairs and title
            // take whatever defaults RadarLegendDisplay declares.
            RadarLegendDisplay(isEnabled = true, mainInfoPairsLeft = mainRainPairs)
        }
        Radar.DRIZZLE -> {
            // DRIZZLE reuses the RAIN column and adds one secondary entry.
            RadarLegendDisplay(
                isEnabled = true,
                mainInfoPairsLeft = mainRainPairs,
                secondaryInfoPairs = listOf(
                    Pair(R.color.legend_grey_858585, R.string.radar_legend_drizzle),
                )
            )
        }
        Radar.THUNDER -> {
            // Here the first value of the pair is a drawable id, while every other pair in this
            // file holds a color id there, so the Int in a pair's first slot cannot be assumed to
            // be a color resource.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                mainInfoPairsLeft = mainRainPairs,
                secondaryInfoPairs = listOf(
                    Pair(R.drawable.ic_flash_icon, R.string.radar_legend_thunder),
                )
            )
        }
        Radar.SNOW -> {
            // SNOW shows the shared rain scale plus two secondary entries, wet snow listed before
            // snow.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                mainInfoPairsLeft = mainRainPairs,
                secondaryInfoPairs = listOf(
                    Pair(R.color.legend_yellow_F2FB00, R.string.radar_legend_wet_snow),
                    Pair(R.color.legend_orange_F28601, R.string.radar_legend_snow),
                )
            )
        }
        Radar.SATELLITE,
        Radar.SUN,
        Radar.FOG,
        Radar.SATELLITE_EU,
        Radar.CLOUDS_EU,
        -> {
            // No arguments are passed, so every field, isEnabled included, comes from the
            // RadarLegendDisplay constructor defaults; what these five radars show is decided
            // there, not here.
            RadarLegendDisplay()
        }
        Radar.TEMPERATURE,
        Radar.FEEL_TEMPERATURE,
        Radar.GROUND_TEMPERATURE,
        Radar.TEMPERATURE_EU,
        -> {
            // All four temperature radars share one legend. Its 14 entries are split seven per
            // column: radar_legend_38_plus down to radar_legend_10 on the left, then
            // radar_legend_5 down to radar_legend_minus_25 on the right.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_temperature_title,
                mainInfoPairsLeft = mainLeftTemperaturePairs,
                mainInfoPairsRight = mainRightTemperaturePairs,
            )
        }
        Radar.WIND -> {
            // Wind splits its twelve labels six and six: radar_legend_12 to radar_legend_7 on the
            // left, radar_legend_6 to radar_legend_1 on the right.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_wind_title,
                mainInfoPairsLeft = mainLeftWindPairs,
                mainInfoPairsRight = mainRightWindPairs,
            )
        }
        Radar.UV -> {
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_uv_title,
                mainInfoPairsLeft = mainLeftUvPollenPairs,
                mainInfoPairsRight = mainRightUvPollenPairs,
            )
        }
        // POLLEN differs from UV only in its title; both branches pass the same two list
        // instances.
        Radar.POLLEN -> {
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_pollen_title,
                mainInfoPairsLeft = mainLeftUvPollenPairs,
                mainInfoPairsRight = mainRightUvPollenPairs,
            )
        }
        Radar.MOSQUITO -> {
            // The mosquito lists hold the same color and label pairs as the UV and pollen lists,
            // but they are separate instances, so they can be changed without touching UV or
            // POLLEN.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_mosquito_title,
                mainInfoPairsLeft = mainLeftMosquitoPairs,
                mainInfoPairsRight = mainRightMosquitoPairs,
            )
        }
        Radar.BBQ -> {
            // The BBQ scale runs the other way from UV: the green color resources sit at the high
            // labels (radar_legend_10) and the red ones at the low labels (radar_legend_1).
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_bbq_title,
                mainInfoPairsLeft = mainLeftBbqPairs,
                mainInfoPairsRight = mainRightBBqPairs,
            )
        }
        Radar.RAIN_EU,
        Radar.RAIN_LOCATION_EU,
        -> {
            // Both EU rain radars get the same arguments as RAIN, so they show the same legend
            // content around the shared mainRainPairs.
            RadarLegendDisplay(
                isEnabled = true,
                mainInfoPairsLeft = mainRainPairs,
            )
        }
        Radar.AIR_QUALITY -> {
            // The air quality lists repeat the UV and pollen pairs as separate instances, as the
            // mosquito lists do.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_air_quality_title,
                mainInfoPairsLeft = mainLeftAirQualityPairs,
                mainInfoPairsRight = mainRightAirQualityPairs,
            )
        }
        Radar.PRECIPITATION_SUM -> {
            // This is the widest legend, with eight entries per column; the right column ends with
            // radar_legend_0_1 and then radar_legend_0, two separate lowest steps.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_precipitation_sum_title,
                mainInfoPairsLeft = mainLeftPrecipitationSumPairs,
                mainInfoPairsRight = mainRightPrecipitationSumPairs,
            )
        }
        Radar.HUMIDITY -> {
            // The humidity split is uneven: five labels on the left (radar_legend_100_percent to
            // radar_legend_60_percent) and four on the right (radar_legend_50_percent to
            // radar_legend_20_percent).
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_humidity_title,
                mainInfoPairsLeft = mainLeftHumidityPairs,
                mainInfoPairsRight = mainRightHumidityPairs,
            )
        }
        Radar.TERRACE -> {
            // TERRACE has its own lists, but their entries match the BBQ lists pair for pair.
            RadarLegendDisplay(
                isEnabled = true,
                isGravityBottom = false,
                title = R.string.radar_legend_terrace_title,
                mainInfoPairsLeft = mainLeftTerracePairs,
                mainInfoPairsRight = mainRightTerracePairs,
            )
        }
    }

    /**
     * Being a private companion, these lists are built once for the class rather than for each
     * mapper instance, and only this class can reach them.
     */
    private companion object {

        /**
         * Five rain steps, from the entry labelled radar_legend_100 down to radar_legend_0_2;
         * RAIN, DRIZZLE, THUNDER, SNOW, RAIN_EU and RAIN_LOCATION_EU all pass this one list.
         */
        private val mainRainPairs = listOf(
            Pair(R.color.legend_purple_B036BE, R.string.radar_legend_100),
            Pair(R.color.legend_orange_EA3824, R.string.radar_legend_10_100),
            Pair(R.color.legend_blue_000F6B, R.string.radar_legend_5_10),
            Pair(R.color.legend_blue_4C62F6, R.string.radar_legend_2_5),
            Pair(R.color.legend_grey_E4E5FD, R.string.radar_legend_0_2),
        )

        /**
         * Each left list is read together with its right partner: the right list picks up where
         * the left one stops (here radar_legend_10, then radar_legend_5), so moving an entry
         * between them changes how the columns are split.
         */
        private val mainLeftTemperaturePairs = listOf(
            Pair(R.color.legend_red_680E18, R.string.radar_legend_38_plus),
            Pair(R.color.legend_red_A5111F, R.string.radar_legend_35),
            Pair(R.color.legend_red_D12A31, R.string.radar_legend_30),
            Pair(R.color.legend_orange_F08332, R.string.radar_legend_25),
            Pair(R.color.legend_yellow_FCC846, R.string.radar_legend_20),
            Pair(R.color.legend_yellow_ECE854, R.string.radar_legend_15),
            Pair(R.color.legend_green_B0D86A, R.string.radar_legend_10)
        )

        private val mainRightTemperaturePairs = listOf(
            Pair(R.color.legend_green_5BD85B, R.string.radar_legend_5),
            Pair(R.color.legend_blue_89EAF2, R.string.radar_legend_0),
            Pair(R.color.legend_blue_0A9AE3, R.string.radar_legend_minus_5),
            Pair(R.color.legend_blue_08145E, R.string.radar_legend_minus_10),
            Pair(R.color.legend_pink_7900DB, R.string.radar_legend_minus_15),
            Pair(R.color.legend_pink_C414EF, R.string.radar_legend_minus_20),
            Pair(R.color.legend_purple_FF00FF, R.string.radar_legend_minus_25)
        )

        /**
         * Shared by UV and POLLEN, so a change here shows in both legends.
         */
        private val mainLeftUvPollenPairs = listOf(
            Pair(R.color.legend_pink_5F1B66, R.string.radar_legend_10),
            Pair(R.color.legend_pink_873E8E, R.string.radar_legend_9),
            Pair(R.color.legend_red_AD0101, R.string.radar_legend_8),
            Pair(R.color.legend_red_D70726, R.string.radar_legend_7),
            Pair(R.color.legend_orange_F57B4E, R.string.radar_legend_6)
        )

        private val mainRightUvPollenPairs = listOf(
            Pair(R.color.legend_orange_FBA74F, R.string.radar_legend_5),
            Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_4),
            Pair(R.color.legend_yellow_FFF500, R.string.radar_legend_3),
            Pair(R.color.legend_green_8CD600, R.string.radar_legend_2),
            Pair(R.color.legend_green_008A00, R.string.radar_legend_1)
        )

        private val mainLeftMosquitoPairs = listOf(
            Pair(R.color.legend_pink_5F1B66, R.string.radar_legend_10),
            Pair(R.color.legend_pink_873E8E, R.string.radar_legend_9),
            Pair(R.color.legend_red_AD0101, R.string.radar_legend_8),
            Pair(R.color.legend_red_D70726, R.string.radar_legend_7),
            Pair(R.color.legend_orange_F57B4E, R.string.radar_legend_6)
        )

        private val mainRightMosquitoPairs = listOf(
            Pair(R.color.legend_orange_FBA74F, R.string.radar_legend_5),
            Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_4),
            Pair(R.color.legend_yellow_FFF500, R.string.radar_legend_3),
            Pair(R.color.legend_green_8CD600, R.string.radar_legend_2),
            Pair(R.color.legend_green_008A00, R.string.radar_legend_1)
        )

        /**
         * Note the partner list is named mainRightBBqPairs, with a different capitalisation, so
         * searches for one name do not find the other.
         */
        private val mainLeftBbqPairs = listOf(
            Pair(R.color.legend_green_008A00, R.string.radar_legend_10),
            Pair(R.color.legend_green_63A326, R.string.radar_legend_9),
            Pair(R.color.legend_green_8CD600, R.string.radar_legend_8),
            Pair(R.color.legend_yellow_FFF500, R.string.radar_legend_7),
            Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_6)
        )

        private val mainRightBBqPairs = listOf(
            Pair(R.color.legend_orange_FBA74F, R.string.radar_legend_5),
            Pair(R.color.legend_orange_F57B4E, R.string.radar_legend_4),
            Pair(R.color.legend_red_D70726, R.string.radar_legend_3),
            Pair(R.color.legend_red_AD0101, R.string.radar_legend_2),
            Pair(R.color.legend_red_8F252F, R.string.radar_legend_1)
        )

        private val mainLeftWindPairs = listOf(
            Pair(R.color.legend_purple_482653, R.string.radar_legend_12),
            Pair(R.color.legend_pink_5F1B66, R.string.radar_legend_11),
            Pair(R.color.legend_pink_873E8E, R.string.radar_legend_10),
            Pair(R.color.legend_red_8F252F, R.string.radar_legend_9),
            Pair(R.color.legend_red_AD0101, R.string.radar_legend_8),
            Pair(R.color.legend_red_D70726, R.string.radar_legend_7)
        )

        private val mainRightWindPairs = listOf(
            Pair(R.color.legend_orange_F57B4E, R.string.radar_legend_6),
            Pair(R.color.legend_orange_FBA74F, R.string.radar_legend_5),
            Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_4),
            Pair(R.color.legend_yellow_FFF500, R.string.radar_legend_3),
            Pair(R.color.legend_green_8CD600, R.string.radar_legend_2),
            Pair(R.color.legend_green_008A00, R.string.radar_legend_1)
        )

        private val mainLeftAirQualityPairs = listOf(
            Pair(R.color.legend_pink_5F1B66, R.string.radar_legend_10),
            Pair(R.color.legend_pink_873E8E, R.string.radar_legend_9),
            Pair(R.color.legend_red_AD0101, R.string.radar_legend_8),
            Pair(R.color.legend_red_D70726, R.string.radar_legend_7),
            Pair(R.color.legend_orange_F57B4E, R.string.radar_legend_6)
        )

        private val mainRightAirQualityPairs = listOf(
            Pair(R.color.legend_orange_FBA74F, R.string.radar_legend_5),
            Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_4),
            Pair(R.color.legend_yellow_FFF500, R.string.radar_legend_3),
            Pair(R.color.legend_green_8CD600, R.string.radar_legend_2),
            Pair(R.color.legend_green_008A00, R.string.radar_legend_1)
        )

        private val mainLeftPrecipitationSumPairs = listOf(
            Pair(R.color.legend_red_D70726, R.string.radar_legend_100),
            Pair(R.color.legend_red_AD0101, R.string.radar_legend_90),
            Pair(R.color.legend_purple_59204E, R.string.radar_legend_80),
            Pair(R.color.legend_purple_482653, R.string.radar_legend_70),
            Pair(R.color.legend_blue_303C6A, R.string.radar_legend_60),
            Pair(R.color.legend_blue_344C7C, R.string.radar_legend_50),
            Pair(R.color.legend_blue_356495, R.string.radar_legend_40),
            Pair(R.color.legend_blue_2D76A6, R.string.radar_legend_35),
        )

        private val mainRightPrecipitationSumPairs = listOf(
            Pair(R.color.legend_blue_2985B4, R.string.radar_legend_30),
            Pair(R.color.legend_blue_3092BD, R.string.radar_legend_25),
            Pair(R.color.legend_blue_39A0C7, R.string.radar_legend_20),
            Pair(R.color.legend_blue_62B1CC, R.string.radar_legend_15),
            Pair(R.color.legend_blue_71BBCF, R.string.radar_legend_10),
            Pair(R.color.legend_blue_82C4D2, R.string.radar_legend_5),
            Pair(R.color.legend_blue_91CFD4, R.string.radar_legend_0_1),
            Pair(R.color.legend_green_88C379, R.string.radar_legend_0)
        )

        /**
         * This list and its right partner are the only pair in this file with different lengths.
         */
        private val mainLeftHumidityPairs = listOf(
            Pair(R.color.legend_blue_364581, R.string.radar_legend_100_percent),
            Pair(R.color.legend_blue_294D6E, R.string.radar_legend_90_percent),
            Pair(R.color.legend_green_1B565A, R.string.radar_legend_80_percent),
            Pair(R.color.legend_green_0E5E46, R.string.radar_legend_70_percent),
            Pair(R.color.legend_green_006633, R.string.radar_legend_60_percent),
        )

        private val mainRightHumidityPairs = listOf(
            Pair(R.color.legend_green_32842C, R.string.radar_legend_50_percent),
            Pair(R.color.legend_green_63A326, R.string.radar_legend_40_percent),
            Pair(R.color.legend_green_95C11F, R.string.radar_legend_30_percent),
            Pair(R.color.legend_yellow_FFD94E, R.string.radar_legend_20_percent),
        )

        private val mainLeftTerracePairs = listOf(
            Pair(R.color.legend_green_008A00, R.string.radar_legend_10),
            Pair(R.color.legend_green_63A326, R.string.radar_legend_9),
            Pair(R.color.legend_green_8CD600, R.string.radar_legend_8),
            Pair(R.color.legend_yellow_FFF500, R.string.radar_legend_7),
            Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_6)
        )

        private val mainRightTerracePairs = listOf(
            Pair(R.color.legend_orange_FBA74F, R.string.radar_legend_5),
            Pair(R.color.legend_orange_F57B4E, R.string.radar_legend_4),
            Pair(R.color.legend_red_D70726, R.string.radar_legend_3),
            Pair(R.color.legend_red_AD0101, R.string.radar_legend_2),
            Pair(R.color.legend_red_8F252F, R.string.radar_legend_1)
        )
    }
}
