/*
 * Contract for values laid out over time: current value, value at a time, seeking, snapshot, end
 * time and finish state.
 */
package unnamed;

public interface Timeline {
    Object getCurrent();

    long getEndTime();

    TimelineSnapshot getSnapshot();

    Object getValueAt(long time);

    ValueArray seekTo(long time);

    boolean isFinished();

    /**
     * The end time itself counts as reached, so a time equal to getEndTime() returns true.
     */
    default boolean isAtOrPastEnd(long time) {
        return time >= getEndTime();
    }
}
