/*
 * Describes an ad-pause analytics event. Its name is the formatted "ad_pause", and its parameters
 * come from a percentProgress entry with null values filtered out.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AdPauseEvent extends AnalyticsEvent {
    @Override
    public final Map getParams() {
        // The value here is null, so the loop keeps nothing and getParams returns an empty map.
        Map map = Collections.singletonMap("percentProgress", null);
        AbstractMap params = new LinkedHashMap<>();
        // Only entries with a non-null value are kept.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Integer) entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    @Override
    public final String getName() {
        return CompositeEncoder2.formatName("ad_pause");
    }
}
