/*
 * Analytics event without fields, constructed by passing null to AnalyticsEvent.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WatchOverviewForecast extends AnalyticsEvent {
    public WatchOverviewForecast() {
        super(null);
    }
}
