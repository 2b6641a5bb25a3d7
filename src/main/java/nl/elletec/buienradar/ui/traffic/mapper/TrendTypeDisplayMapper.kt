/*
 * Picks the drawable id of the icon shown for a traffic trend.
 */
package nl.elletec.buienradar.ui.traffic.mapper

import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.data.traffic.model.TrendType

class TrendTypeDisplayMapper @Inject constructor() {
    /**
     * Map TrendType to Trend icon.
     */
    fun map(trend: TrendType): Int {
        // Exhaustive when: a new TrendType value fails to compile until it gets an icon.
        return when (trend) {
            TrendType.UP -> R.drawable.ic_traffic_trend_up
            TrendType.DOWN -> R.drawable.ic_traffic_trend_down
            TrendType.EQUAL -> R.drawable.ic_traffic_trend_equal
        }
    }
}
