/*
 * Declares the input, output, render and release calls of a media renderer. By default it reports
 * no supported formats.
 */
package unnamed;

import java.util.List;

public interface MediaRenderer {
    default List getSupportedFormats() {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        return RegularFrozenList.EMPTY;
    }

    void release();

    boolean supportsInput(DataInputSource input);

    int readInput(DataInputSource input, PlaybackOptions output);

    void setOutputListener(TrackOutputSink output);

    void render(long positionUs, long elapsedRealtimeUs);
}
