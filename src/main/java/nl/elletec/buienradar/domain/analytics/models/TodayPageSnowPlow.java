/*
 * Analytics event with no fields; its constructor passes null to AnalyticsEvent.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class TodayPageSnowPlow extends AnalyticsEvent {
    public TodayPageSnowPlow() {
        super(null);
    }
}
