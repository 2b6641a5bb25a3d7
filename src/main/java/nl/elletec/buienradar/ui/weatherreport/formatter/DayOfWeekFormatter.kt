/*
 * Turns a java.time DayOfWeek into a display name by reading one string resource per day through
 * the injected Context, so the text comes from the app's resources rather than from the JVM
 * locale.
 */
package nl.elletec.buienradar.ui.weatherreport.formatter

import android.content.Context
import javax.inject.Inject
import nl.elletec.buienradar.R
import java.time.DayOfWeek

class DayOfWeekFormatter @Inject constructor(
    private val context: Context,
) {
    /**
     * The when covers all seven constants, so it needs no else branch and never returns null.
     */
    fun format(dayOfWeek: DayOfWeek): String = when (dayOfWeek) {
        DayOfWeek.MONDAY -> context.getString(R.string.day_of_week_monday)
        DayOfWeek.TUESDAY -> context.getString(R.string.day_of_week_tuesday)
        DayOfWeek.WEDNESDAY -> context.getString(R.string.day_of_week_wednesday)
        DayOfWeek.THURSDAY -> context.getString(R.string.day_of_week_thursday)
        DayOfWeek.FRIDAY -> context.getString(R.string.day_of_week_friday)
        DayOfWeek.SATURDAY -> context.getString(R.string.day_of_week_saturday)
        DayOfWeek.SUNDAY -> context.getString(R.string.day_of_week_sunday)
    }
}
