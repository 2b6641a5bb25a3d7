/*
 * Search-click analytics event carrying a Location plus a SnowPlowEventInfo built from eight nulls
 * and 1023, with equals, hashCode and toString over both fields.
 */
package unnamed;

import nl.elletec.radargraph.domain.location.Location;

public final class TodaySearchClickedEvent extends AnalyticsEvent {
    public final Location location;
    public final SnowPlowEventInfo snowPlowEventInfo;

    public TodaySearchClickedEvent(Location location) {
        this.location = location;
        // Every instance builds its info from the same arguments, so equality between events
        // hinges on location and SnowPlowEventInfo.equals.
        this.snowPlowEventInfo = new SnowPlowEventInfo(null, null, null, null, null, null, null, null, 1023);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // location is not null-checked in the constructor, yet equals and hashCode call its
        // methods directly.
        return (other instanceof TodaySearchClickedEvent) && this.location.equals(((TodaySearchClickedEvent) other).location) && this.snowPlowEventInfo.equals(((TodaySearchClickedEvent) other).snowPlowEventInfo);
    }

    @Override
    public final int hashCode() {
        return this.snowPlowEventInfo.hashCode() + (this.location.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TodaySearchClicked(location=" + this.location + ", snowPlowEventInfo=" + this.snowPlowEventInfo + ")";
    }
}
