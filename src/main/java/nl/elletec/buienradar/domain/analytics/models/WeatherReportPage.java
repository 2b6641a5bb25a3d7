/*
 * Analytics event with no data of its own; its constructor passes null upward.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WeatherReportPage extends AnalyticsEvent {
    public WeatherReportPage() {
        super(null);
    }
}
