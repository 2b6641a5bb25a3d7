/*
 * Timeline with exactly one window and one period for a given media item, and the period uid is
 * always p06.e. Both getters fill the object the caller passes in and return it, ignoring the
 * index, so every index behaves like 0.
 */
package unnamed;

public final class SinglePeriodTimeline extends TimelineBase {
    public final n66 mediaItem;

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Only p06.e maps to index 0; any other uid, null included, gives -1.
        return obj == p06.e ? 0 : -1;
    }

    @Override
    public final t6a getPeriod(int i, t6a period, boolean withIds) {
        // With withIds false, the period's id and uid are both null; otherwise they are 0 and
        // p06.e.
        period.i(withIds ? 0 : null, withIds ? p06.e : null, 0, -9223372036854775807L, 0L, od.f, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return p06.e;
    }

    @Override
    public final w6a getWindow(int i, w6a window, long j) {
        n66 mediaItem = this.mediaItem;
        window.b(w6a.r, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        // k is set after b(), so it is true whatever b() wrote to it.
        window.k = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    public SinglePeriodTimeline(n66 mediaItem) {
        this.mediaItem = mediaItem;
    }
}
