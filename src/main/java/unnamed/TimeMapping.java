/*
 * Maps times to indices and back and keeps ItemList entries keyed by time.
 */
package unnamed;

public interface TimeMapping {
    long toIndex(long timeUs);

    ItemList getItem(long timeUs);

    long toTime(long index);

    void clear();

    void remove(long timeUs);

    boolean insert(TimeWindow window, long timeUs);
}
