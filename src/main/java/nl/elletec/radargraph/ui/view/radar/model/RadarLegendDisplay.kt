/*
 * Holds legend settings as a value Compose treats as immutable. Every field has a default, so a
 * bare RadarLegendDisplay() is a disabled, bottom-anchored legend with the default title and no
 * info rows.
 */
package nl.elletec.radargraph.ui.view.radar.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import nl.elletec.radargraph.ui.R

@Immutable
data class RadarLegendDisplay(
    val isEnabled: Boolean = false,
    val isGravityBottom: Boolean = true,
    @StringRes val title: Int = R.string.radar_legend_title,
    val mainInfoPairsLeft: List<Pair<Int, Int>>? = null,
    val mainInfoPairsRight: List<Pair<Int, Int>>? = null,
    val secondaryInfoPairs: List<Pair<Int, Int>>? = null,
    @StringRes val measuringStationsValueRes: Int? = null,
    @StringRes val forecastLocationsValueRes: Int? = null,
)
