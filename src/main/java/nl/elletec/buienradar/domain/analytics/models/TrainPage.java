/*
 * Analytics event with no data; null goes to the AnalyticsEvent constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class TrainPage extends AnalyticsEvent {
    public TrainPage() {
        super(null);
    }
}
