/*
 * Fills the precipitation string resources for forecast rows and headers, turning a missing
 * percentage into a dash.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationFormatter

class ForecastHeaderPrecipitationFormatter @Inject constructor(
    private val resources: Resources,
    private val precipitationFormatter: PrecipitationFormatter
) {
    /**
     * Combined text: the amount as PrecipitationFormatter renders it, with null handed on to that
     * formatter, plus the percentage, where a null percentage shows "-".
     */
    fun format(precipitation: Float?, percentage: Int?): String {
        return resources.getString(
            R.string.forecast_table_item_precipitation,
            precipitationFormatter.format(precipitation),
            percentage?.toString() ?: "-"
        )
    }

    /**
     * Percentage-only variant: 40 gives "40" in the string resource, and null gives "-".
     */
    fun format(percentage: Int?): String {
        return resources.getString(
            R.string.forecast_table_item_precipitation_only,
            percentage?.toString() ?: "-"
        )
    }
}
