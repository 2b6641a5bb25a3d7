/*
 * Analytics event holding one final SnowPlowEventInfo, set at construction and read back as-is
 * through its getter; the class has no other state.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class SettingsAccountDetailsSettingsClick extends AnalyticsEvent {

    private final SnowPlowEventInfo snowPlowEventInfo;

    public SettingsAccountDetailsSettingsClick(SnowPlowEventInfo snowPlowEventInfo) {
        super(null);
        this.snowPlowEventInfo = snowPlowEventInfo;
    }

    public final SnowPlowEventInfo getSnowPlowEventInfo() {
        return this.snowPlowEventInfo;
    }
}
