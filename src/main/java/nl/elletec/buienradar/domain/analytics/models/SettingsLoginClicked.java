/*
 * Analytics event with one final SnowPlowEventInfo, set by the constructor and returned unchanged
 * by its getter; nothing else is stored.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class SettingsLoginClicked extends AnalyticsEvent {

    private final SnowPlowEventInfo snowPlowEventInfo;

    public SettingsLoginClicked(SnowPlowEventInfo snowPlowEventInfo) {
        super(null);
        this.snowPlowEventInfo = snowPlowEventInfo;
    }

    public final SnowPlowEventInfo getSnowPlowEventInfo() {
        return this.snowPlowEventInfo;
    }
}
