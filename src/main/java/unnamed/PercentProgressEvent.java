/*
 * Analytics event whose name is ValueWriter.quote applied to a fixed label. Its only attribute is
 * an immutable single-entry map from percentProgress to percent, which may be null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PercentProgressEvent extends AnalyticsEvent {

    public final Integer percent;

    public PercentProgressEvent(Integer percent) {
        this.percent = percent;
    }

    @Override
    public final String name() {
        return ValueWriter.quote("percent_progress");
    }

    @Override
    public final Map attributes() {
        Map map = Collections.singletonMap("percentProgress", this.percent);
        map.getClass();
        return map;
    }
}
