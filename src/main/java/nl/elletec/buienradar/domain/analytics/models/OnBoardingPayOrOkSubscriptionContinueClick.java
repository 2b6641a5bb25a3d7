/*
 * Analytics event bundling an option-type string with SnowPlow event and funnel info; all three
 * are final, fixed at construction and returned unchanged by their getters.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class OnBoardingPayOrOkSubscriptionContinueClick extends AnalyticsEvent {

    private final String optionType;

    private final SnowPlowEventInfo snowPlowEventInfo;

    private final SnowPlowFunnelInfo snowPlowFunnelInfo;

    /**
     * Parameter order matches the other continue-click event: option type, then event info, then
     * funnel info; no argument is validated before it is stored.
     */
    public OnBoardingPayOrOkSubscriptionContinueClick(String optionType, SnowPlowEventInfo snowPlowEventInfo, SnowPlowFunnelInfo snowPlowFunnelInfo) {
        super(null);
        this.optionType = optionType;
        this.snowPlowEventInfo = snowPlowEventInfo;
        this.snowPlowFunnelInfo = snowPlowFunnelInfo;
    }

    public final String getOptionType() {
        return this.optionType;
    }

    public final SnowPlowEventInfo getSnowPlowEventInfo() {
        return this.snowPlowEventInfo;
    }

    public final SnowPlowFunnelInfo getSnowPlowFunnelInfo() {
        return this.snowPlowFunnelInfo;
    }
}
