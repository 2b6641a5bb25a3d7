/*
 * Field-less analytics event; it passes null to the AnalyticsEvent constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WeerzinePage extends AnalyticsEvent {
    public WeerzinePage() {
        super(null);
    }
}
