/*
 * Analytics event for an ad click: the name comes from converting ad_click, and the parameters
 * come from a percentProgress entry with null values filtered out.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ClickEventTracker extends AnalyticsEvent {
    @Override
    public final Map getParams() {
        Integer num = null;

        Map map = Collections.singletonMap("percentProgress", num);
        map.getClass();

        Map map2 = new LinkedHashMap();
        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            Map.Entry entry2 = entry;
            // Keeps only entries whose value is not null, and percentProgress is null here, so the
            // returned map is always empty.
            if (((Integer) entry2.getValue()) != num) {
                map2.put(entry2.getKey(), entry2.getValue());
            }
        }
        return map2;
    }

    @Override
    public final String getEventName() {
        return CompositeEncoder2.toEventName("ad_click");
    }
}
