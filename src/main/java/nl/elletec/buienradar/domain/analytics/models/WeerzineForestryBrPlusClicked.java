/*
 * Field-less analytics event; its constructor passes null to AnalyticsEvent.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WeerzineForestryBrPlusClicked extends AnalyticsEvent {
    public WeerzineForestryBrPlusClicked() {
        super(null);
    }
}
