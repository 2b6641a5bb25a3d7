/*
 * Analytics event named by passing "seek_end" through JniHelpers.formatEvent, with
 * EventProperties.NONE as its properties.
 */
package unnamed;

import java.util.Map;

public final class SeekEndEvent extends AnalyticsEvent {
    @Override
    public final String getName() {
        return JniHelpers.formatEvent("seek_end");
    }

    @Override
    public final Map getProperties() {
        return EventProperties.NONE;
    }
}
