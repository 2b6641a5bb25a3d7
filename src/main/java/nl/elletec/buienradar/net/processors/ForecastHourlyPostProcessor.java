/*
 * For each forecast day, finds the hour whose temperature best matches the day's minimum and
 * maximum, and sets isMin and isMax on those Hour objects. Days are walked with an iterator so an
 * empty first day can be removed. dayIndex still advances for that removed day, so the other days
 * keep their original positions. The day at index FIRST_DAY_WITHOUT_HOUR_DATA has its hours
 * cleared before matching, so it gets no marks.
 */
package nl.elletec.buienradar.net.processors;

import com.valraro.tfnetworkutils.postprocessor.PostProcessor;

import java.util.Iterator;

import nl.elletec.buienradar.pojo.api.ForecastDay;
import nl.elletec.buienradar.pojo.api.ForecastHourly;
import nl.elletec.buienradar.utilities.FormatUtils;

public class ForecastHourlyPostProcessor implements PostProcessor<ForecastHourly> {

    /**
     * Zero-based index, so this is the eighth entry in days.
     */
    private static final int FIRST_DAY_WITHOUT_HOUR_DATA = 7;

    @Override
    public void postProcess(ForecastHourly item) {
        int dayIndex = 0;
        Iterator<ForecastDay> dayIt = item.days.iterator();
        while (dayIt.hasNext()) {
            ForecastDay day = dayIt.next();
            if (day.hours.size() <= 0) {
                if (dayIndex == 0) // remove the first day when it has no hours
                    dayIt.remove();
            }
            ForecastDay.Hour minHour = null, maxHour = null;
            float minT = 0, maxT = 0;
            // Daily extremes are rounded to whole degrees; hourly values are compared after
            // rounding too.
            int maxTemp = Math.round(
                    FormatUtils.parseFloat(day.maxtemperature)
            );
            int minTemp = Math.round(
                    FormatUtils.parseFloat(day.mintemperature)
            );
            float temp;

            // drop the hourly data from this day index on
            if (dayIndex == FIRST_DAY_WITHOUT_HOUR_DATA)
                day.hours.clear();

            // iterate all the hours to look for a probable match
            for (ForecastDay.Hour hour : day.hours) {
                temp = FormatUtils.parseFloat(hour.temperature);
                // Example: with minTemp 3 and hours at 2.6, 3.4 and 2.4, all round to 3 or less,
                // and the lowest raw value, 2.4, wins. On equal values the earlier hour stays,
                // because the comparison is strict.
                if (Math.round(temp) <= minTemp) {
                    if (minHour == null || temp < minT) {
                        minT = temp;
                        minHour = hour;
                    }
                }
                // If no hour rounds to at least maxTemp, maxHour stays null and no hour is marked
                // as the maximum.
                if (Math.round(temp) >= maxTemp) {
                    if (maxHour == null || temp > maxT) {
                        maxT = temp;
                        maxHour = hour;
                    }
                }
            }
            if (minHour != null) {
                minHour.isMin = true;
            }
            if (maxHour != null) {
                maxHour.isMax = true;
            }
            dayIndex++;
        }
    }

}
