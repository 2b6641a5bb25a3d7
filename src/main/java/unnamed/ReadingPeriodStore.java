/*
 * Per-renderer store of reading period ids, read and updated by renderer index.
 */
package unnamed;

public interface ReadingPeriodStore {
    PeriodIdentifier getReadingPeriodIdForRenderer(int rendererIndex);
    void updateReadingPeriodIdForRenderer(int rendererIndex, PeriodIdentifier readingPeriodId);
}
