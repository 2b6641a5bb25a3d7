/*
 * Analytics event carrying no data; null goes to AnalyticsEvent's constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WinterSportsWeatherReport extends AnalyticsEvent {
    public WinterSportsWeatherReport() {
        super(null);
    }
}
