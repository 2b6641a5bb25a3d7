/*
 * Analytics event pairing a boolean state with a SnowPlowEventInfo, both final and set only in the
 * constructor; the boolean is exposed through isActive and the event info through its getter.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class SettingsToolTipClick extends AnalyticsEvent {
    private final boolean isActive;

    private final SnowPlowEventInfo snowPlowEventInfo;

    public SettingsToolTipClick(boolean isActive, SnowPlowEventInfo snowPlowEventInfo) {
        super(null);
        this.isActive = isActive;
        this.snowPlowEventInfo = snowPlowEventInfo;
    }

    public final SnowPlowEventInfo getSnowPlowEventInfo() {
        return this.snowPlowEventInfo;
    }

    public final boolean isActive() {
        return this.isActive;
    }
}
