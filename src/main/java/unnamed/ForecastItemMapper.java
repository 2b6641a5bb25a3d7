/*
 * Converts one graph forecast point into a TimeLabel holding a formatted time, a value text with a
 * decimal comma, and the point's percentage, UTC time and color.
 */
package unnamed;

import java.time.OffsetDateTime;

import nl.elletec.radargraph.domain.graph.model.Graph;
import nl.elletec.radargraph.domain.radar.enums.Radar;

public final class ForecastItemMapper {
    public final TimeFormatter timeFormatter;
    
    public ForecastItemMapper(TimeFormatter timeFormatter) {
        this.timeFormatter = timeFormatter;
    }
    
    public final TimeLabel mapForecast(Graph.Forecast forecast, String suffix) {
        // The time is always formatted as for the rain radar, whatever the forecast.
        String time = timeFormatter.format(forecast.getDateTime(), Radar.RAIN, null);
        
        // Value and suffix are joined before the replacement, so a value of 0.4 with suffix "mm"
        // becomes "0,4 mm".
        String value = StringPrefixUtils.replace(forecast.getDataValue() + " " + suffix, ".", ",", false);
        
        float percentage = forecast.getPercentageValue();
        OffsetDateTime utcDateTime = forecast.getUtcDateTime();
        int color = forecast.getColor();
        return new TimeLabel(time, value, percentage, utcDateTime, color);
    }
}
