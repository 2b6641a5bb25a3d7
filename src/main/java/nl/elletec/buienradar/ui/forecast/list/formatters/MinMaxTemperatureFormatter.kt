/*
 * Builds the coloured "min/max" temperature text for a day header. TemperatureFormatter formats
 * each temperature, and each part is wrapped in its own SpannableString and coloured across its
 * full length. The three parts are then appended in a fixed order: minimum, slash, maximum. The
 * Context is needed only to resolve the colour resources at call time, so colours follow the
 * current theme or configuration of that Context.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import javax.inject.Inject
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter

class MinMaxTemperatureFormatter @Inject constructor(
    private val temperatureFormatter: TemperatureFormatter
) {
    fun format(minTemperature: Float?, maxTemperature: Float?, context: Context): SpannableStringBuilder {
        val string = SpannableStringBuilder()
        val maxTemp = SpannableString(temperatureFormatter.format(maxTemperature))
        val minTemp = SpannableString(temperatureFormatter.format(minTemperature))
        val slash = SpannableString("/")

        // The minimum shows in light blue, the slash in regular text colour and the maximum in
        // red. Exclusive-exclusive spans do not grow when text is later inserted at their edges.
        minTemp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.buienradar_primary_light_blue
                )
            ),
            0,
            minTemp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        slash.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.regular_text
                )
            ),
            0,
            slash.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        maxTemp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.red_text
                )
            ),
            0,
            maxTemp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Appending spannable parts keeps their spans, so each colour stays attached to its own
        // part after joining. The minimum therefore always comes first.
        string
            .append(minTemp)
            .append(slash)
            .append(maxTemp)

        return string
    }
}
