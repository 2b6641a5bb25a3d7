/*
 * Field-less analytics event; its constructor passes null to the superclass.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class ZoomPage extends AnalyticsEvent {
    public ZoomPage() {
        super(null);
    }
}
