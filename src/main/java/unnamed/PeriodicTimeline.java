/*
 * Describes a placeholder timeline with exactly one window and one period, whose window is backed
 * by the MediaEntry source. Only PeriodicMediaSource.PERIOD_UID resolves to period index 0, and
 * any other uid gives -1. Time fields are filled with Long.MIN_VALUE + 1, and every window is
 * flagged as a placeholder.
 */
package unnamed;

public final class PeriodicTimeline extends ValueState {
    public final MediaEntry source;

    public PeriodicTimeline(final MediaEntry periodicMediaSource) {
        this.source = periodicMediaSource;
    }

    @Override
    public final int indexOfPeriod(final Object obj) {
        // Compared by identity, so only the shared PERIOD_UID instance matches.
        if (obj != PeriodicMediaSource.PERIOD_UID) {
            return -1;
        }
        return 0;
    }

    @Override
    public final PeriodInfo fillPeriod(final int index, final PeriodInfo period, final boolean set) {
        // When set is false, the id and uid are null. The index is not consulted, because there is
        // only one period.
        period.set(set ? 0 : null, set ? PeriodicMediaSource.PERIOD_UID : null, 0, -9223372036854775807L, 0L, AdState.NONE, true);
        return period;
    }

    @Override
    public final int periodCount() {
        return 1;
    }

    @Override
    public final Object periodUid(final int index) {
        return PeriodicMediaSource.PERIOD_UID;
    }

    @Override
    public final WindowInfo fillWindow(final int index, final WindowInfo window, final long defaultPositionUs) {
        final Object singleUid = WindowInfo.SINGLE_UID;
        window.set(this.source, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int windowCount() {
        return 1;
    }

}
