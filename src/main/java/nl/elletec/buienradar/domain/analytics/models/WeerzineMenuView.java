/*
 * Analytics event without data; its constructor calls AnalyticsEvent with null.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WeerzineMenuView extends AnalyticsEvent {
    public WeerzineMenuView() {
        super(null);
    }
}
