/*
 * Immutable record of per-entry kinds, groups, flags and a three-level support table, plus the
 * unmapped groups.
 */
package unnamed;

public final class TrackMapping {
    public final int[] kinds;
    public final GroupArray[] groups;
    public final int[][][] supportTable;
    public final int[] flags;
    public final int count;
    public final GroupArray unmapped;

    public TrackMapping(int[] kinds, GroupArray[] groups, int[] flags, int[][][] supportTable, GroupArray unmapped) {
        this.groups = groups;
        this.supportTable = supportTable;
        this.flags = flags;
        this.unmapped = unmapped;
        this.kinds = kinds;
        // count is taken only from kinds; the other arrays are stored as passed, with no length
        // check against it.
        this.count = kinds.length;
    }
}
