package unnamed;

import nl.elletec.buienradar.domain.analytics.models.AnalyticsEvent;
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo;

public final class ConfigurableComponent extends AnalyticsEvent {
    /**
     * Each instance builds its own SnowPlowEventInfo, with every argument at its default.
     */
    public final SnowPlowEventInfo config = new SnowPlowEventInfo();
}
