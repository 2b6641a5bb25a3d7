/*
 * Field-less analytics event; its constructor hands null to the superclass.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WatchTimeSelector extends AnalyticsEvent {
    public WatchTimeSelector() {
        super(null);
    }
}
