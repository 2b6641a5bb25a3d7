/*
 * Analytics event with one final SnowPlowFunnelInfo field, supplied at construction and returned
 * as-is by getSnowPlowFunnelInfo; the class keeps no other state.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class OnBoardingPayOrOkSubscriptionView extends AnalyticsEvent {

    private final SnowPlowFunnelInfo snowPlowFunnelInfo;

    public OnBoardingPayOrOkSubscriptionView(SnowPlowFunnelInfo snowPlowFunnelInfo) {
        super(null);
        this.snowPlowFunnelInfo = snowPlowFunnelInfo;
    }

    public final SnowPlowFunnelInfo getSnowPlowFunnelInfo() {
        return this.snowPlowFunnelInfo;
    }
}
