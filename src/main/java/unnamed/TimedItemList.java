package unnamed;

import java.util.List;

public final class TimedItemList {
    public final FrozenList items;
    public final long start;
    public final long duration;
    public final long end;

    /**
     * The items are copied. Example: start 1000 and duration 500 give end 1500.
     */
    public TimedItemList(List list, long start, long duration) {
        items = FrozenList.copyOf(list);
        this.start = start;
        this.duration = duration;
        // -9223372036854775807L marks an unset time; the end is only known when both parts are set
        end = start != -9223372036854775807L && duration != -9223372036854775807L ? start + duration : -9223372036854775807L;
    }
}
