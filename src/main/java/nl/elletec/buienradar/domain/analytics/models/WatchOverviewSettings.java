/*
 * Analytics event carrying no data; its constructor passes null to AnalyticsEvent.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WatchOverviewSettings extends AnalyticsEvent {
    public WatchOverviewSettings() {
        super(null);
    }
}
