/*
 * Immutable legend state built by RadarLegendButtonMapper. Its defaults describe a disabled legend
 * with bottom gravity, the generic title and no rows at all.
 */
package nl.elletec.buienradar.ui.today.radar.legend

import androidx.annotation.StringRes

import nl.elletec.buienradar.R

data class RadarLegendDisplay(
    val isEnabled: Boolean = false,
    val isGravityBottom: Boolean = true,
    @StringRes val title: Int = R.string.radar_legend_title,
    val mainInfoPairsLeft: List<Pair<Int, Int>>? = null,
    val mainInfoPairsRight: List<Pair<Int, Int>>? = null,
    val secondaryInfoPairs: List<Pair<Int, Int>>? = null
)
