/*
 * Payload-free analytics event subclass, identified solely by its class.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class SwrveTrackPurchased extends AnalyticsEvent {
    public SwrveTrackPurchased() {
        super(null);
    }
}
