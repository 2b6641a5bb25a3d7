/*
 * Formats an hour label whose shape depends on whether IsTablet reports a tablet.
 */
package nl.elletec.buienradar.ui.forecast.list.formatters

import android.content.res.Resources
import javax.inject.Inject
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.screen.usecases.IsTablet
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import org.threeten.bp.OffsetTime

class ForecastHourFormatter @Inject constructor(
    private val resources: Resources,
    private val timeFormatter: TimeFormatter,
    private val isTablet: IsTablet
) {
    fun format(time: OffsetTime): String {
        // IsTablet is asked on every call rather than cached. Tablets get zero-padded hours and
        // minutes, such as 09:00; other devices get the bare hour, such as 9, inserted into the
        // forecast_hour string.
        return if (isTablet()) {
            timeFormatter.formatOffsetTime(time, "HH:mm")
        } else {
            resources.getString(
                R.string.forecast_hour,
                timeFormatter.formatOffsetTime(time, "H")
            )
        }
    }
}
