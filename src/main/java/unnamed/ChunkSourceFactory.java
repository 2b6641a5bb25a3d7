/*
 * An Observer that also creates a Period from a period id, an allocator and a start position.
 */
package unnamed;

public interface ChunkSourceFactory extends Observer {
    Period createPeriod(PeriodId periodId, Allocator allocator, long startPositionUs);
}
