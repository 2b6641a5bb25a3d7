/*
 * Analytics event with no fields; its constructor supplies null upward.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class WinterSportsOverview extends AnalyticsEvent {
    public WinterSportsOverview() {
        super(null);
    }
}
