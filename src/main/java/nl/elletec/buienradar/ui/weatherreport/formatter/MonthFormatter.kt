/*
 * Maps a java.time Month to its display name from string resources via the injected Context;
 * WeatherReportDateFormatter uses it for the month word of a report's publish date.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.R
import java.time.Month

class MonthFormatter @Inject constructor(
    private val context: Context,
) {
    /**
     * The when covers all twelve constants, so it needs no else branch; Month.MARCH, for example,
     * yields whatever R.string.month_march holds in the active resources.
     */
    fun format(month: Month): String = when (month) {
        Month.JANUARY -> context.getString(R.string.month_january)
        Month.FEBRUARY -> context.getString(R.string.month_february)
        Month.MARCH -> context.getString(R.string.month_march)
        Month.APRIL -> context.getString(R.string.month_april)
        Month.MAY -> context.getString(R.string.month_may)
        Month.JUNE -> context.getString(R.string.month_june)
        Month.JULY -> context.getString(R.string.month_july)
        Month.AUGUST -> context.getString(R.string.month_august)
        Month.SEPTEMBER -> context.getString(R.string.month_september)
        Month.OCTOBER -> context.getString(R.string.month_october)
        Month.NOVEMBER -> context.getString(R.string.month_november)
        Month.DECEMBER -> context.getString(R.string.month_december)
    }
}
