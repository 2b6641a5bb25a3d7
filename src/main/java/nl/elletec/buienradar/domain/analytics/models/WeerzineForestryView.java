/*
 * Analytics event with no fields; null is handed to the superclass constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WeerzineForestryView extends AnalyticsEvent {
    public WeerzineForestryView() {
        super(null);
    }
}
