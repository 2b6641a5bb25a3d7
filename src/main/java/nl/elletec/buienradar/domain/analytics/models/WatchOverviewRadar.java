/*
 * Field-less analytics event; null is passed to the superclass constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WatchOverviewRadar extends AnalyticsEvent {
    public WatchOverviewRadar() {
        super(null);
    }
}
