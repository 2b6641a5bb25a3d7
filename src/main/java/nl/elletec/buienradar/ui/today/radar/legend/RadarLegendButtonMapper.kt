/*
 * Maps the selected Radar layer to a RadarLegendDisplay, which says whether the legend is shown,
 * where it sits, its title and its rows. Each row is a Pair whose first value is a swatch resource
 * and whose second is a label string resource. The rows come from read-only lists in the private
 * companion object, and several layers share them, so editing one list changes the legend for
 * every layer that uses it. Layers with no legend get the default RadarLegendDisplay, which is
 * disabled. The when has no else branch, so a new Radar value only compiles once it gets a branch
 * here.
 */
package nl.elletec.buienradar.ui.today.radar.legend

import javax.inject.Inject

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.radar.enums.Radar

/**
 * The class has no constructor dependencies and no state, so every injected instance returns the
 * same result for the same Radar.
 */
class RadarLegendButtonMapper @Inject constructor() {

    /**
     * Builds a new RadarLegendDisplay on each call. The list fields still point at the shared
     * companion lists rather than at copies.
     */
    fun map(radar: Radar): RadarLegendDisplay {
        return when (radar) {
            // RAIN keeps the default title and isGravityBottom = true and fills only the left
            // column. The right column and the secondary rows stay null.
            Radar.RAIN -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    mainInfoPairsLeft = mainRainPairs
                )
            }
            // DRIZZLE reuses the rain intensity column and adds one secondary row. Like RAIN, it
            // keeps bottom gravity.
            Radar.DRIZZLE -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    mainInfoPairsLeft = mainRainPairs,
                    secondaryInfoPairs = listOf(Pair(R.color.legend_grey_858585, R.string.radar_legend_drizzle))
                )
            }
            // In THUNDER's secondary row the first value is a drawable, not a color. Any code that
            // renders secondaryInfoPairs must therefore cope with both kinds of resource behind
            // the same Int.
            Radar.THUNDER -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    mainInfoPairsLeft = mainRainPairs,
                    secondaryInfoPairs = listOf(Pair(R.drawable.ic_flash_icon, R.string.radar_legend_thunder))
                )
            }
            // SNOW has two secondary rows. Their list order is the order they are passed to the
            // display, wet snow first and then snow.
            Radar.SNOW -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    mainInfoPairsLeft = mainRainPairs,
                    secondaryInfoPairs = listOf(
                        Pair(R.color.legend_yellow_F2FB00, R.string.radar_legend_wet_snow),
                        Pair(R.color.legend_orange_F28601, R.string.radar_legend_snow)
                    )
                )
            }
            // WIND splits its scale over two columns: left runs from 12 down to 7 and right from 6
            // down to 1. Reading left then right gives one descending scale of twelve steps.
            Radar.WIND -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_wind_title,
                    mainInfoPairsLeft = mainLeftWindPairs,
                    mainInfoPairsRight = mainRightWindPairs
                )
            }
            // POLLEN uses the same two lists as UV, so a color change there changes both legends.
            Radar.POLLEN -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_pollen_title,
                    mainInfoPairsLeft = mainLeftUvPollenPairs,
                    mainInfoPairsRight = mainRightUvPollenPairs
                )
            }
            // GROUND_TEMPERATURE, TEMPERATURE, FEEL_TEMPERATURE and TEMPERATURE_EU all build the
            // same display, so a change to the temperature lists affects all four.
            Radar.GROUND_TEMPERATURE -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_temperature_title,
                    mainInfoPairsLeft = mainLeftTemperaturePairs,
                    mainInfoPairsRight = mainRightTemperaturePairs
                )
            }
            Radar.TEMPERATURE -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_temperature_title,
                    mainInfoPairsLeft = mainLeftTemperaturePairs,
                    mainInfoPairsRight = mainRightTemperaturePairs
                )
            }
            Radar.FEEL_TEMPERATURE -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_temperature_title,
                    mainInfoPairsLeft = mainLeftTemperaturePairs,
                    mainInfoPairsRight = mainRightTemperaturePairs
                )
            }
            // The default display has isEnabled false, bottom gravity, the generic legend title
            // and null for all three lists.
            Radar.SUN -> RadarLegendDisplay()
            Radar.RAIN_EU -> RadarLegendDisplay()
            Radar.FOG -> RadarLegendDisplay()
            Radar.TEMPERATURE_EU -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_temperature_title,
                    mainInfoPairsLeft = mainLeftTemperaturePairs,
                    mainInfoPairsRight = mainRightTemperaturePairs
                )
            }
            Radar.UV -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_uv_title,
                    mainInfoPairsLeft = mainLeftUvPollenPairs,
                    mainInfoPairsRight = mainRightUvPollenPairs
                )
            }
            Radar.CLOUDS_EU -> RadarLegendDisplay()
            // MOSQUITO has its own pair of five-row columns, scored 10 to 6 on the left and 5 to 1
            // on the right.
            Radar.MOSQUITO -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_mosquito_title,
                    mainInfoPairsLeft = mainLeftMosquitoPairs,
                    mainInfoPairsRight = mainRightMosquitoPairs
                )
            }
            Radar.SATELLITE -> RadarLegendDisplay()
            Radar.SATELLITE_EU -> RadarLegendDisplay()
            // AIR_QUALITY follows the same two-column layout with its own colors, running from 10
            // down to 1.
            Radar.AIR_QUALITY -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_air_quality_title,
                    mainInfoPairsLeft = mainLeftAirQualityPairs,
                    mainInfoPairsRight = mainRightAirQualityPairs
                )
            }
            // BBQ uses its own colors on the same 10-to-1 split across left and right columns.
            Radar.BBQ -> {
                RadarLegendDisplay(
                    isEnabled = true,
                    isGravityBottom = false,
                    title = R.string.radar_legend_bbq_title,
                    mainInfoPairsLeft = mainLeftBbqPairs,
                    mainInfoPairsRight = mainRightBBqPairs
                )
            }
        }
    }

    /**
     * The lists are built once, when the companion object is first used, and then shared by every
     * map call. Within each list the highest value comes first.
     */
    private companion object {
        /**
         * Five rain bands, from the top band down to 0–2. RAIN, DRIZZLE, THUNDER and SNOW all use
         * this list as their left column.
         */
        private val mainRainPairs =
            listOf(
                Pair(R.color.legend_purple_B036BE, R.string.radar_legend_100),
                Pair(R.color.legend_orange_EA3824, R.string.radar_legend_10_100),
                Pair(R.color.legend_blue_000F6B, R.string.radar_legend_5_10),
                Pair(R.color.legend_blue_4C62F6, R.string.radar_legend_2_5),
                Pair(R.color.legend_grey_E4E5FD, R.string.radar_legend_0_2)
            )

        /**
         * The left temperature column holds the warm half, from 38+ down to 10. It is the first
         * seven of the fourteen temperature steps.
         */
        private val mainLeftTemperaturePairs =
            listOf(
                Pair(R.color.legend_red_970033, R.string.radar_legend_38_plus),
                Pair(R.color.legend_red_C80026, R.string.radar_legend_35),
                Pair(R.color.legend_red_E00004, R.string.radar_legend_30),
                Pair(R.color.legend_orange_FD6007, R.string.radar_legend_25),
                Pair(R.color.legend_yellow_FED809, R.string.radar_legend_20),
                Pair(R.color.legend_green_B8E609, R.string.radar_legend_15),
                Pair(R.color.legend_green_209404, R.string.radar_legend_10)
            )

        /**
         * The right temperature column continues the scale from 5 down to -25, so it must stay
         * paired with the left list above.
         */
        private val mainRightTemperaturePairs =
            listOf(
                Pair(R.color.legend_green_29EB07, R.string.radar_legend_5),
                Pair(R.color.legend_blue_3AB4DE, R.string.radar_legend_0),
                Pair(R.color.legend_blue_26C8FF, R.string.radar_legend_minus_5),
                Pair(R.color.legend_blue_1996D1, R.string.radar_legend_minus_10),
                Pair(R.color.legend_blue_054FA3, R.string.radar_legend_minus_15),
                Pair(R.color.legend_pink_A66CBD, R.string.radar_legend_minus_20),
                Pair(R.color.legend_purple_7D0BC7, R.string.radar_legend_minus_25)
            )

        /**
         * The upper half of the shared UV and pollen scale, 10 down to 6.
         */
        private val mainLeftUvPollenPairs =
            listOf(
                Pair(R.color.legend_pink_B330A1, R.string.radar_legend_10),
                Pair(R.color.legend_pink_A66DBC, R.string.radar_legend_9),
                Pair(R.color.legend_red_960A33, R.string.radar_legend_8),
                Pair(R.color.legend_red_FC103E, R.string.radar_legend_7),
                Pair(R.color.legend_orange_FD8E24, R.string.radar_legend_6)
            )

        /**
         * The lower half of the UV and pollen scale, 5 down to 1, shown in the right column.
         */
        private val mainRightUvPollenPairs =
            listOf(
                Pair(R.color.legend_yellow_FDBB31, R.string.radar_legend_5),
                Pair(R.color.legend_yellow_FFF642, R.string.radar_legend_4),
                Pair(R.color.legend_yellow_FFF88B, R.string.radar_legend_3),
                Pair(R.color.legend_green_30D200, R.string.radar_legend_2),
                Pair(R.color.legend_green_49DA21, R.string.radar_legend_1)
            )

        /**
         * The upper half of the mosquito scale, 10 down to 6.
         */
        private val mainLeftMosquitoPairs =
            listOf(
                Pair(R.color.legend_red_AD0200, R.string.radar_legend_10),
                Pair(R.color.legend_red_E8031E, R.string.radar_legend_9),
                Pair(R.color.legend_orange_E85300, R.string.radar_legend_8),
                Pair(R.color.legend_orange_FF9500, R.string.radar_legend_7),
                Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_6)
            )

        /**
         * The lower half of the mosquito scale, 5 down to 1.
         */
        private val mainRightMosquitoPairs =
            listOf(
                Pair(R.color.legend_yellow_F8E71C, R.string.radar_legend_5),
                Pair(R.color.legend_green_AEE700, R.string.radar_legend_4),
                Pair(R.color.legend_green_8CD600, R.string.radar_legend_3),
                Pair(R.color.legend_green_00AD00, R.string.radar_legend_2),
                Pair(R.color.legend_green_009100, R.string.radar_legend_1)
            )

        /**
         * The upper half of the BBQ scale, 10 down to 6.
         */
        private val mainLeftBbqPairs =
            listOf(
                Pair(R.color.legend_red_5C0D13, R.string.radar_legend_10),
                Pair(R.color.legend_red_921921, R.string.radar_legend_9),
                Pair(R.color.legend_red_AE2229, R.string.radar_legend_8),
                Pair(R.color.legend_red_C8282F, R.string.radar_legend_7),
                Pair(R.color.legend_red_D63332, R.string.radar_legend_6)
            )

        /**
         * The lower half of the BBQ scale, 5 down to 1.
         */
        private val mainRightBBqPairs =
            listOf(
                Pair(R.color.legend_orange_EA5932, R.string.radar_legend_5),
                Pair(R.color.legend_orange_F18C33, R.string.radar_legend_4),
                Pair(R.color.legend_yellow_E3D255, R.string.radar_legend_3),
                Pair(R.color.legend_green_9DCEA5, R.string.radar_legend_2),
                Pair(R.color.legend_green_A0D4D1, R.string.radar_legend_1)
            )

        /**
         * Unlike the other two-column scales, wind has six rows per column. Its left column runs
         * from 12 to 7.
         */
        private val mainLeftWindPairs =
            listOf(
                Pair(R.color.legend_red_F000000, R.string.radar_legend_12),
                Pair(R.color.legend_red_FF2C00, R.string.radar_legend_11),
                Pair(R.color.legend_orange_FF5900, R.string.radar_legend_10),
                Pair(R.color.legend_orange_FF8500, R.string.radar_legend_9),
                Pair(R.color.legend_orange_FFAE2F, R.string.radar_legend_8),
                Pair(R.color.legend_yellow_FFD65D, R.string.radar_legend_7)
            )

        /**
         * The lower six wind steps, 6 down to 1.
         */
        private val mainRightWindPairs =
            listOf(
                Pair(R.color.legend_yellow_FFFF8C, R.string.radar_legend_6),
                Pair(R.color.legend_green_30D200, R.string.radar_legend_5),
                Pair(R.color.legend_green_4EDA21, R.string.radar_legend_4),
                Pair(R.color.legend_green_63E143, R.string.radar_legend_3),
                Pair(R.color.legend_green_7DEA64, R.string.radar_legend_2),
                Pair(R.color.legend_green_95F085, R.string.radar_legend_1)
            )

        /**
         * The upper half of the air-quality scale, 10 down to 6.
         */
        private val mainLeftAirQualityPairs =
            listOf(
                Pair(R.color.legend_red_FF0000, R.string.radar_legend_10),
                Pair(R.color.legend_orange_FF8500, R.string.radar_legend_9),
                Pair(R.color.legend_orange_FFAE2F, R.string.radar_legend_8),
                Pair(R.color.legend_yellow_FFD65D, R.string.radar_legend_7),
                Pair(R.color.legend_yellow_FFFF8C, R.string.radar_legend_6)
            )

        /**
         * The lower half of the air-quality scale, 5 down to 1.
         */
        private val mainRightAirQualityPairs =
            listOf(
                Pair(R.color.legend_green_1F9405, R.string.radar_legend_5),
                Pair(R.color.legend_green_21E000, R.string.radar_legend_4),
                Pair(R.color.legend_green_46FC38, R.string.radar_legend_3),
                Pair(R.color.legend_green_9CFF93, R.string.radar_legend_2),
                Pair(R.color.legend_blue_D0FEFC, R.string.radar_legend_1)
            )
    }
}
