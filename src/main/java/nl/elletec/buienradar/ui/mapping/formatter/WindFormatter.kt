/*
 * Joins the wind direction text and the raw Beaufort number with no separator; for example, a null
 * direction and force 4 give "-4".
 */
package nl.elletec.buienradar.ui.mapping.formatter

import nl.elletec.buienradar.domain.currentweather.enums.WindDirection
import javax.inject.Inject

class WindFormatter @Inject constructor(
    private val windDirectionFormatter: WindDirectionFormatter
) {

    fun format(wind: WindDirection?, beaufort: Int?) =
        "${windDirectionFormatter.format(wind)}${beaufort ?: "-"}"
}
