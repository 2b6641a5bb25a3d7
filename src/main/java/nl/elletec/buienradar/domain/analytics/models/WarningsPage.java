/*
 * Analytics event holding no fields; its constructor passes null upward.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WarningsPage extends AnalyticsEvent {
    public WarningsPage() {
        super(null);
    }
}
