/*
 * Turns a Radar value into the RadarLegendDisplay that describes its legend: whether one is shown,
 * an optional title, and the left, right and next-left lists of icon-and-label pairs. The map
 * method picks a case for each radar and fills those fields from fixed lists kept in the companion
 * object. Every other field stays at the display model's defaults. The class holds no state of its
 * own, so one instance can serve any number of calls, and several radars share the same list
 * objects.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.ui.radar.model.RadarLegendDisplay

@StabilityInferred(parameters = 0)
class RadarLegendButtonMapper @Inject constructor() {
    /**
     * The when is used as an expression and has no else branch, so every Radar constant needs its
     * own case; adding a constant means adding a branch here. The first element of each pair is an
     * Int resource id. In most lists it is a color, but the thunder entry uses a drawable, so the
     * type alone does not tell the two apart. The second element is always a string resource for
     * the label.
     */
    fun map(radar: Radar): RadarLegendDisplay {
        // Omitted arguments fall back to the defaults of RadarLegendDisplay
        return when (radar) {
            // RAIN shows only the five shared rain steps in the left column. It leaves
            // temperatureLegend at its default, unlike the titled legends below, which all set it
            // to false.
            Radar.RAIN -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    legendItemsMainLeft = mainRainPairs,
                )
            }
            // DRIZZLE adds a single extra item below the standard rain steps through
            // legendItemsNextLeft; the rain column itself is the shared mainRainPairs list.
            Radar.DRIZZLE -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    legendItemsMainLeft = mainRainPairs,
                    legendItemsNextLeft = listOf(Pair(R.color.legend_grey_858585, R.string.radar_legend_drizzle)),
                )
            }
            // THUNDER is the only case whose extra item carries a drawable id instead of a color
            // id. It also turns temperatureLegend off while keeping the rain steps.
            Radar.THUNDER -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendItemsMainLeft = mainRainPairs,
                    legendItemsNextLeft = listOf(Pair(R.drawable.ic_flash_icon, R.string.radar_legend_thunder)),
                )
            }
            // SNOW lists two extra items, wet snow first and snow second, in that list order.
            Radar.SNOW -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendItemsMainLeft = mainRainPairs,
                    legendItemsNextLeft =
                        listOf(
                            Pair(R.color.legend_yellow_F2FB00, R.string.radar_legend_wet_snow),
                            Pair(R.color.legend_orange_F28601, R.string.radar_legend_snow),
                        ),
                )
            }
            // SATELLITE, SUN, FOG, SATELLITE_EU and CLOUDS_EU return a display built only from
            // defaults, so the default hasLegend value decides whether they show a legend.
            Radar.SATELLITE -> RadarLegendDisplay()
            Radar.SUN -> RadarLegendDisplay()
            // The four temperature radars share one branch and therefore one legend. It has 14
            // steps, seven in each column, and the right list continues downward from where the
            // left one stops.
            Radar.TEMPERATURE,
            Radar.FEEL_TEMPERATURE,
            Radar.GROUND_TEMPERATURE,
            Radar.TEMPERATURE_EU,
            -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_temperature_title,
                    legendItemsMainLeft = mainLeftTemperaturePairs,
                    legendItemsMainRight = mainRightTemperaturePairs,
                )
            }
            // WIND splits its 12 steps evenly, six per column, running from radar_legend_12 at the
            // top of the left column down to radar_legend_1 at the bottom of the right.
            Radar.WIND -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_wind_title,
                    legendItemsMainLeft = mainLeftWindPairs,
                    legendItemsMainRight = mainRightWindPairs,
                )
            }
            Radar.FOG -> RadarLegendDisplay()
            // UV and POLLEN point at the same two lists and differ only in legendTitle, so editing
            // mainLeftUvPollenPairs or mainRightUvPollenPairs changes both legends.
            Radar.UV -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_uv_title,
                    legendItemsMainLeft = mainLeftUvPollenPairs,
                    legendItemsMainRight = mainRightUvPollenPairs,
                )
            }
            Radar.POLLEN -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_pollen_title,
                    legendItemsMainLeft = mainLeftUvPollenPairs,
                    legendItemsMainRight = mainRightUvPollenPairs,
                )
            }
            // MOSQUITO and AIR_QUALITY use separate lists that hold the same colors and labels.
            // Changing one pair of lists leaves the other legend as it is.
            Radar.MOSQUITO -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_mosquito_title,
                    legendItemsMainLeft = mainLeftMosquitoPairs,
                    legendItemsMainRight = mainRightMosquitoPairs,
                )
            }
            // BBQ uses ten steps, five per column, labelled from 10 down to 1.
            Radar.BBQ -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_bbq_title,
                    legendItemsMainLeft = mainLeftBbqPairs,
                    legendItemsMainRight = mainRightBBqPairs,
                )
            }
            // RAIN_EU and RAIN_LOCATION_EU build the same display as RAIN, written inline instead
            // of as a block.
            Radar.RAIN_EU -> RadarLegendDisplay(hasLegend = true, legendItemsMainLeft = mainRainPairs)
            Radar.RAIN_LOCATION_EU -> RadarLegendDisplay(hasLegend = true, legendItemsMainLeft = mainRainPairs)
            Radar.SATELLITE_EU -> RadarLegendDisplay()
            // AIR_QUALITY follows the titled two-column pattern with its own title and its own
            // copy of the ten-step lists.
            Radar.AIR_QUALITY -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_air_quality_title,
                    legendItemsMainLeft = mainLeftAirQualityPairs,
                    legendItemsMainRight = mainRightAirQualityPairs,
                )
            }
            Radar.CLOUDS_EU -> RadarLegendDisplay()
            // PRECIPITATION_SUM uses the longest lists, eight per column. The right column ends
            // with radar_legend_0_1 and then radar_legend_0, so it has two low steps below
            // radar_legend_5.
            Radar.PRECIPITATION_SUM -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_precipitation_sum_title,
                    legendItemsMainLeft = mainLeftPrecipitationSumPairs,
                    legendItemsMainRight = mainRightPrecipitationSumPairs,
                )
            }
            // HUMIDITY is the only uneven split: five percentage steps on the left and four on the
            // right, nine in total.
            Radar.HUMIDITY -> {
                RadarLegendDisplay(
                    hasLegend = true,
                    temperatureLegend = false,
                    legendTitle = R.string.radar_legend_humidity_title,
                    legendItemsMainLeft = mainLeftHumidityPairs,
                    legendItemsMainRight = mainRightHumidityPairs,
                )
            }
        }
    }

    /**
     * The lists are created once, when the companion object is first used. The same list objects
     * are then handed to every RadarLegendDisplay built by any instance. Their type is the
     * read-only List, so holders of a display cannot change them through it.
     */
    private companion object {
        /**
         * Five rain steps from radar_legend_100 down to radar_legend_0_2. Used by RAIN, DRIZZLE,
         * THUNDER, SNOW, RAIN_EU and RAIN_LOCATION_EU, so a change here affects all six legends.
         */
        private val mainRainPairs =
            listOf(
                Pair(R.color.legend_purple_B036BE, R.string.radar_legend_100),
                Pair(R.color.legend_orange_EA3824, R.string.radar_legend_10_100),
                Pair(R.color.legend_blue_000F6B, R.string.radar_legend_5_10),
                Pair(R.color.legend_blue_4C62F6, R.string.radar_legend_2_5),
                Pair(R.color.legend_grey_E4E5FD, R.string.radar_legend_0_2),
            )

        /**
         * Left half of the temperature scale, from radar_legend_38_plus down to radar_legend_10;
         * mainRightTemperaturePairs carries on at radar_legend_5.
         */
        private val mainLeftTemperaturePairs =
            listOf(
                Pair(R.color.legend_red_970033, R.string.radar_legend_38_plus),
                Pair(R.color.legend_red_C80026, R.string.radar_legend_35),
                Pair(R.color.legend_red_E00004, R.string.radar_legend_30),
                Pair(R.color.legend_orange_FD6007, R.string.radar_legend_25),
                Pair(R.color.legend_yellow_FED809, R.string.radar_legend_20),
                Pair(R.color.legend_green_B8E609, R.string.radar_legend_15),
                Pair(R.color.legend_green_209404, R.string.radar_legend_10),
            )

        /**
         * Right half of the temperature scale, from radar_legend_5 through radar_legend_0 down to
         * radar_legend_minus_25 in steps of five.
         */
        private val mainRightTemperaturePairs =
            listOf(
                Pair(R.color.legend_green_29EB07, R.string.radar_legend_5),
                Pair(R.color.legend_blue_3AB4DE, R.string.radar_legend_0),
                Pair(R.color.legend_blue_26C8FF, R.string.radar_legend_minus_5),
                Pair(R.color.legend_blue_1996D1, R.string.radar_legend_minus_10),
                Pair(R.color.legend_blue_054FA3, R.string.radar_legend_minus_15),
                Pair(R.color.legend_pink_A66CBD, R.string.radar_legend_minus_20),
                Pair(R.color.legend_purple_7D0BC7, R.string.radar_legend_minus_25),
            )

        /**
         * Upper five steps of the shared UV and pollen scale, labelled 10 down to 6.
         */
        private val mainLeftUvPollenPairs =
            listOf(
                Pair(R.color.legend_pink_B330A1, R.string.radar_legend_10),
                Pair(R.color.legend_pink_A66DBC, R.string.radar_legend_9),
                Pair(R.color.legend_red_960A33, R.string.radar_legend_8),
                Pair(R.color.legend_red_FC103E, R.string.radar_legend_7),
                Pair(R.color.legend_orange_FD8E24, R.string.radar_legend_6),
            )

        /**
         * Lower five steps, 5 down to 1, completing the ten-step scale that UV and POLLEN both
         * show.
         */
        private val mainRightUvPollenPairs =
            listOf(
                Pair(R.color.legend_yellow_FDBB31, R.string.radar_legend_5),
                Pair(R.color.legend_yellow_FFF642, R.string.radar_legend_4),
                Pair(R.color.legend_yellow_FFF88B, R.string.radar_legend_3),
                Pair(R.color.legend_green_30D200, R.string.radar_legend_2),
                Pair(R.color.legend_green_49DA21, R.string.radar_legend_1),
            )

        /**
         * Mosquito upper steps; the entries match mainLeftAirQualityPairs item for item.
         */
        private val mainLeftMosquitoPairs =
            listOf(
                Pair(R.color.legend_red_AD0200, R.string.radar_legend_10),
                Pair(R.color.legend_red_E8031E, R.string.radar_legend_9),
                Pair(R.color.legend_orange_E85300, R.string.radar_legend_8),
                Pair(R.color.legend_orange_FF9500, R.string.radar_legend_7),
                Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_6),
            )

        private val mainRightMosquitoPairs =
            listOf(
                Pair(R.color.legend_yellow_F8E71C, R.string.radar_legend_5),
                Pair(R.color.legend_green_AEE700, R.string.radar_legend_4),
                Pair(R.color.legend_green_8CD600, R.string.radar_legend_3),
                Pair(R.color.legend_green_00AD00, R.string.radar_legend_2),
                Pair(R.color.legend_green_009100, R.string.radar_legend_1),
            )

        /**
         * BBQ upper steps, 10 down to 6, all drawn from red color resources.
         */
        private val mainLeftBbqPairs =
            listOf(
                Pair(R.color.legend_red_5C0D13, R.string.radar_legend_10),
                Pair(R.color.legend_red_921921, R.string.radar_legend_9),
                Pair(R.color.legend_red_AE2229, R.string.radar_legend_8),
                Pair(R.color.legend_red_C8282F, R.string.radar_legend_7),
                Pair(R.color.legend_red_D63332, R.string.radar_legend_6),
            )

        private val mainRightBBqPairs =
            listOf(
                Pair(R.color.legend_orange_EA5932, R.string.radar_legend_5),
                Pair(R.color.legend_orange_F18C33, R.string.radar_legend_4),
                Pair(R.color.legend_yellow_E3D255, R.string.radar_legend_3),
                Pair(R.color.legend_green_9DCEA5, R.string.radar_legend_2),
                Pair(R.color.legend_green_A0D4D1, R.string.radar_legend_1),
            )

        /**
         * Wind steps 12 to 7; together with mainRightWindPairs the scale covers 1 to 12 with no
         * gaps.
         */
        private val mainLeftWindPairs =
            listOf(
                Pair(R.color.legend_red_F000000, R.string.radar_legend_12),
                Pair(R.color.legend_red_FF2C00, R.string.radar_legend_11),
                Pair(R.color.legend_orange_FF5900, R.string.radar_legend_10),
                Pair(R.color.legend_orange_FF8500, R.string.radar_legend_9),
                Pair(R.color.legend_orange_FFAE2F, R.string.radar_legend_8),
                Pair(R.color.legend_yellow_FFD65D, R.string.radar_legend_7),
            )

        private val mainRightWindPairs =
            listOf(
                Pair(R.color.legend_yellow_FFFF8C, R.string.radar_legend_6),
                Pair(R.color.legend_green_30D200, R.string.radar_legend_5),
                Pair(R.color.legend_green_4EDA21, R.string.radar_legend_4),
                Pair(R.color.legend_green_63E143, R.string.radar_legend_3),
                Pair(R.color.legend_green_7DEA64, R.string.radar_legend_2),
                Pair(R.color.legend_green_95F085, R.string.radar_legend_1),
            )

        /**
         * Air quality upper steps, kept as a list of its own even though the entries equal the
         * mosquito ones.
         */
        private val mainLeftAirQualityPairs =
            listOf(
                Pair(R.color.legend_red_AD0200, R.string.radar_legend_10),
                Pair(R.color.legend_red_E8031E, R.string.radar_legend_9),
                Pair(R.color.legend_orange_E85300, R.string.radar_legend_8),
                Pair(R.color.legend_orange_FF9500, R.string.radar_legend_7),
                Pair(R.color.legend_yellow_F5D423, R.string.radar_legend_6),
            )

        private val mainRightAirQualityPairs =
            listOf(
                Pair(R.color.legend_yellow_F8E71C, R.string.radar_legend_5),
                Pair(R.color.legend_green_AEE700, R.string.radar_legend_4),
                Pair(R.color.legend_green_8CD600, R.string.radar_legend_3),
                Pair(R.color.legend_green_00AD00, R.string.radar_legend_2),
                Pair(R.color.legend_green_009100, R.string.radar_legend_1),
            )

        /**
         * Upper eight precipitation sum steps, from radar_legend_100 down to radar_legend_35. The
         * gap between labels shrinks from 10 to 5 at the bottom: 100, 90 … 40, 35.
         */
        private val mainLeftPrecipitationSumPairs =
            listOf(
                Pair(R.color.legend_red_D70726, R.string.radar_legend_100),
                Pair(R.color.legend_red_AD0101, R.string.radar_legend_90),
                Pair(R.color.legend_purple_59204E, R.string.radar_legend_80),
                Pair(R.color.legend_purple_482653, R.string.radar_legend_70),
                Pair(R.color.legend_blue_303C6A, R.string.radar_legend_60),
                Pair(R.color.legend_blue_344C7C, R.string.radar_legend_50),
                Pair(R.color.legend_blue_356495, R.string.radar_legend_40),
                Pair(R.color.legend_blue_2D76A6, R.string.radar_legend_35),
            )

        /**
         * Lower eight steps: 30 down to 5 in steps of five, then radar_legend_0_1 and
         * radar_legend_0 as the last two.
         */
        private val mainRightPrecipitationSumPairs =
            listOf(
                Pair(R.color.legend_blue_2985B4, R.string.radar_legend_30),
                Pair(R.color.legend_blue_3092BD, R.string.radar_legend_25),
                Pair(R.color.legend_blue_39A0C7, R.string.radar_legend_20),
                Pair(R.color.legend_blue_62B1CC, R.string.radar_legend_15),
                Pair(R.color.legend_blue_71BBCF, R.string.radar_legend_10),
                Pair(R.color.legend_blue_82C4D2, R.string.radar_legend_5),
                Pair(R.color.legend_blue_91CFD4, R.string.radar_legend_0_1),
                Pair(R.color.legend_green_88C379, R.string.radar_legend_0),
            )

        /**
         * Humidity from 100 to 60 percent in steps of ten.
         */
        private val mainLeftHumidityPairs =
            listOf(
                Pair(R.color.legend_blue_364581, R.string.radar_legend_100_percent),
                Pair(R.color.legend_blue_294D6E, R.string.radar_legend_90_percent),
                Pair(R.color.legend_green_1B565A, R.string.radar_legend_80_percent),
                Pair(R.color.legend_green_0E5E46, R.string.radar_legend_70_percent),
                Pair(R.color.legend_green_006633, R.string.radar_legend_60_percent),
            )

        /**
         * Humidity from 50 to 20 percent; no entry below radar_legend_20_percent is listed.
         */
        private val mainRightHumidityPairs =
            listOf(
                Pair(R.color.legend_green_32842C, R.string.radar_legend_50_percent),
                Pair(R.color.legend_green_63A326, R.string.radar_legend_40_percent),
                Pair(R.color.legend_green_95C11F, R.string.radar_legend_30_percent),
                Pair(R.color.legend_yellow_FFD94E, R.string.radar_legend_20_percent),
            )
    }
}
