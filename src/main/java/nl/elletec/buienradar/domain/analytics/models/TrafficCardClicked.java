/*
 * Analytics event without fields; it hands null to AnalyticsEvent's constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class TrafficCardClicked extends AnalyticsEvent {
    public TrafficCardClicked() {
        super(null);
    }
}
