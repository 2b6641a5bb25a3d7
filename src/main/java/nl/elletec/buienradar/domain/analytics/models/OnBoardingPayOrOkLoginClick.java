/*
 * Analytics event pairing SnowPlowEventInfo with SnowPlowFunnelInfo, both final and set only by
 * the constructor.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class OnBoardingPayOrOkLoginClick extends AnalyticsEvent {

    private final SnowPlowEventInfo snowPlowEventInfo;

    private final SnowPlowFunnelInfo snowPlowFunnelInfo;

    /**
     * Arguments are stored as given with no null checks; callers must pass the event info first
     * and the funnel info second.
     */
    public OnBoardingPayOrOkLoginClick(SnowPlowEventInfo snowPlowEventInfo, SnowPlowFunnelInfo snowPlowFunnelInfo) {
        super(null);
        this.snowPlowEventInfo = snowPlowEventInfo;
        this.snowPlowFunnelInfo = snowPlowFunnelInfo;
    }

    public final SnowPlowEventInfo getSnowPlowEventInfo() {
        return this.snowPlowEventInfo;
    }

    public final SnowPlowFunnelInfo getSnowPlowFunnelInfo() {
        return this.snowPlowFunnelInfo;
    }
}
