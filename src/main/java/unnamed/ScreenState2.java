/*
 * Mutable holder for a screen's source, filter, sort, pagination and extra value. copy sets a
 * shared dirty flag to TRUE whenever an update changes them. cacheKey is derived from pagination,
 * filter and sort.
 */
package unnamed;

public final class ScreenState2 {

    public lc5 source;

    public DensityConverter filter;

    public lw3 sort;

    public n2a pagination;

    public Object extra;

    public final s87 dirty;

    public long cacheKey;

    public ScreenState2(
            final lc5 source,
            final DensityConverter filter,
            final lw3 sort,
            final n2a pagination,
            final Object extra) {
        this.source = source;
        this.filter = filter;
        this.sort = sort;
        this.pagination = pagination;
        this.extra = extra;
        // The dirty flag starts as TRUE, so a new state counts as changed until something resets
        // it.
        this.dirty = LazyFactory.C(Boolean.TRUE);

        // cacheKey is computed only here; copy does not recompute it when those fields are
        // replaced.
        this.cacheKey = mz9.b(
                this.pagination, this.filter, this.sort);
    }

    /**
     * Bits in i choose which arguments give way to the current field: 1 keeps source, 2 keeps
     * filter and 8 keeps pagination. sort and extra always take their current values. source is
     * compared by reference and the other fields with ObjectsUtil.h.
     */
    public static void copy(
            final ScreenState2 copy,
            lc5 source,
            DensityConverter filter,
            n2a pagination,
            final int i
            )
    {
        if ((i & 1) != 0) {
            source = copy.source;
        }
        if ((i & 2) != 0) {
            filter = copy.filter;
        }
        lw3 sort = copy.sort;
        if ((i & 8) != 0) {
            pagination = copy.pagination;
        }
        Object extra = copy.extra;

        final lc5 source2 = copy.source;
        final s87 dirty = copy.dirty;

        if (source == source2 &&
            ObjectsUtil.h(filter, copy.filter) &&
            ObjectsUtil.h(sort, copy.sort) &&
            ObjectsUtil.h(pagination, copy.pagination))
        {
            if (!ObjectsUtil.h(extra, copy.extra)) {
                copy.extra = extra;
                dirty.setValue(Boolean.TRUE);
            }
            return;
        }
        // When source, filter, sort or pagination differ, all four are overwritten and the state
        // is marked dirty.
        copy.source     = source;
        copy.filter     = filter;
        copy.sort       = sort;
        copy.pagination = pagination;
        dirty.setValue(Boolean.TRUE);
    }
}
