/*
 * Contract that maps times to indexes and back, with the items at a time and a count.
 */
package unnamed;

import java.util.List;

public interface IndexedTimeline {
    int indexOfTime(long timeUs);

    long timeAt(int index);

    List itemsAt(long timeUs);

    int size();
}
