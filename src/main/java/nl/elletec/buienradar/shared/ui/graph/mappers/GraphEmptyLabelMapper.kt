package nl.elletec.buienradar.shared.ui.graph.mappers

import androidx.annotation.StringRes

import javax.inject.Inject

import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.shared.R

/**
 * Maps a [Radar] to the label shown when its graph has no data
 */
class GraphEmptyLabelMapper @Inject constructor() {

    /**
     * Rain, European rain and snow radars share the no-rain label; any other radar, or null, gets
     * no label and so no empty prompt.
     */
    @StringRes
    fun map(radar: Radar?): Int? =
        when (radar) {
            Radar.RAIN,
            Radar.RAIN_EU,
            Radar.RAIN_LOCATION_EU,
            Radar.SNOW,
            -> R.string.graph_no_rain

            Radar.SUN -> R.string.graph_no_sun
            else -> null
        }
}
