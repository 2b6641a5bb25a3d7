/*
 * Analytics event recording a source string and a plus flag; both are final, set in the
 * constructor, and read through getFrom and getHasPlus without change.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class PromotionOffersOverview extends AnalyticsEvent {

    private final String from;
    private final boolean hasPlus;

    public PromotionOffersOverview(String from, boolean hasPlus) {
        super(null);
        this.from = from;
        this.hasPlus = hasPlus;
    }

    public final String getFrom() {
        return this.from;
    }

    public final boolean getHasPlus() {
        return this.hasPlus;
    }
}
