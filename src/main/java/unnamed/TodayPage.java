/*
 * Analytics event carrying the radar, time span and view mode of a page view, with value equality
 * over those three fields.
 */
package unnamed;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class TodayPage extends AnalyticsEvent {
    public final Radar radar;
    public final TimeSpan timeSpan;
    public final ButtonSource viewMode;

    public TodayPage(Radar radar, TimeSpan timeSpan, ButtonSource viewMode) {
        // A null radar throws here; hashCode relies on radar being non-null, while the other two
        // fields may be null.
        radar.getClass();
        this.radar = radar;
        this.timeSpan = timeSpan;
        this.viewMode = viewMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TodayPage)) return false;
        TodayPage todayPage = (TodayPage)object;
        // Each field is compared with ==, so two null time spans or view modes count as equal.
        if (this.radar != todayPage.radar) return false;
        if (this.timeSpan != todayPage.timeSpan) return false;
        return this.viewMode == todayPage.viewMode;
    }

    @Override
    public final int hashCode() {
        int result = this.radar.hashCode();
        TimeSpan timeSpan = this.timeSpan;
        // A null timeSpan or viewMode contributes 0, so with both null the hash is radar's hash
        // times 961.
        result = result * 31 + (timeSpan == null ? 0 : timeSpan.hashCode());
        ButtonSource viewMode = this.viewMode;
        result = result * 31 + (viewMode != null ? viewMode.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "TodayPage(radar=" + this.radar + ", timeSpan=" + this.timeSpan + ", viewMode=" + this.viewMode + ")";
    }
}
