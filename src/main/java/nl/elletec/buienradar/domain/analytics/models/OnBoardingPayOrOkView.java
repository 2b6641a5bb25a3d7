/*
 * Analytics event holding one final SnowPlowFunnelInfo, set by the constructor and returned
 * unchanged by its getter; there is no other state.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class OnBoardingPayOrOkView extends AnalyticsEvent {

    private final SnowPlowFunnelInfo snowPlowFunnelInfo;

    public OnBoardingPayOrOkView(SnowPlowFunnelInfo snowPlowFunnelInfo) {
        super(null);
        this.snowPlowFunnelInfo = snowPlowFunnelInfo;
    }

    public final SnowPlowFunnelInfo getSnowPlowFunnelInfo() {
        return this.snowPlowFunnelInfo;
    }
}
