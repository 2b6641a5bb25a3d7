/*
 * Payload-free analytics event, recognised by its concrete class alone.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class SearchPage extends AnalyticsEvent {
    public SearchPage() {
        super(null);
    }
}
