/*
 * Analytics event holding a single SnowPlow event info, set once at construction and exposed as a
 * public final field.
 */
package unnamed;

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent;
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo;

public final class SingleSourceState extends AnalyticsEvent {
    public final SnowPlowEventInfo source;

    public SingleSourceState(SnowPlowEventInfo source) {
        this.source = source;
    }
}
