/*
 * Field-less analytics event; it passes null to the AnalyticsEvent constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WatchBuyBrPlus extends AnalyticsEvent {
    public WatchBuyBrPlus() {
        super(null);
    }
}
