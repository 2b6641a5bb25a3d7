/*
 * Analytics event with no fields; it calls the AnalyticsEvent constructor with null.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WatchRadarSelector extends AnalyticsEvent {
    public WatchRadarSelector() {
        super(null);
    }
}
