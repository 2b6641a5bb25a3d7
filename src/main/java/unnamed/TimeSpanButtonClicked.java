/*
 * Analytics event carrying an event info and a radar info, with value-based equals, hashCode and
 * toString over those two fields.
 */
package unnamed;

public final class TimeSpanButtonClicked extends RadarAnalyticsEvent {
  public final SnowPlowEventInfo eventInfo;
  public final SnowPlowRadarInfo radarInfo;

  public TimeSpanButtonClicked(final SnowPlowEventInfo eventInfo, final SnowPlowRadarInfo radarInfo) {
    this.eventInfo = eventInfo;
    this.radarInfo = radarInfo;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    // Any other TimeSpanButtonClicked with equal eventInfo and radarInfo is equal to this one. A
    // null eventInfo on this object makes the comparison throw NullPointerException.
    if (o instanceof TimeSpanButtonClicked) {
      final TimeSpanButtonClicked that = (TimeSpanButtonClicked) o;

      return this.eventInfo.equals(that.eventInfo) && this.radarInfo.equals(that.radarInfo);
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Combines the same two fields as equals, using the multiplier 31, so equal events hash alike.
    // Null fields throw here too.
    return (31 * this.eventInfo.hashCode()) + this.radarInfo.hashCode();
  }

  @Override
  public String toString() {
    return "TimeSpanButtonClicked(snowPlowEventInfo="
        + this.eventInfo
        + ", snowPlowRadarInfo="
        + this.radarInfo
        + ")";
  }
}
