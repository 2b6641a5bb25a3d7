/*
 * Joins the direction text directly onto the Beaufort number with no separator, each side falling
 * back to "-" when null.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter

import javax.inject.Inject
import nl.elletec.buienradar.domain.currentweather.enums.WindDirection

class WindFormatter @Inject constructor(
    private val windDirectionFormatter: WindDirectionFormatter
) {
    fun format(wind: WindDirection?, beaufort: Int?): String {
        return windDirectionFormatter.format(wind) + (beaufort?.toString() ?: "-")
    }
}
