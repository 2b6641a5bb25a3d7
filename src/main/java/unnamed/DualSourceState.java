/*
 * Analytics event holding one SnowPlow event info and one SnowPlow target, both fixed at
 * construction.
 */
package unnamed;

public final class DualSourceState extends AnalyticsEvent {
    public final SnowPlowEventInfo source;
    public final SnowPlowTarget target;

    public DualSourceState(SnowPlowEventInfo source, SnowPlowTarget target) {
        this.source = source;
        this.target = target;
    }

}
