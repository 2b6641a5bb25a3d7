/*
 * Contract for a component that saves and restores its state through hash maps, restores view
 * state with a SparseArray, takes a position, accepts a listener, toggles an enabled state and can
 * be released; five of its eight calls declare checked exceptions.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

public interface StateSerializer {
    void attachListener(final CacheSpanIndex p0);

    boolean isActive() throws StateException;

    void restoreState(final HashMap p0) throws IOException;

    void setPosition(final long p0);

    void restoreViewState(final HashMap p0, final SparseArray p1) throws IOException;

    void release() throws StateException;

    void saveState(final HashMap p0) throws IOException;

    void setEnabledState(final CacheSpanIndex p0, boolean p1);
}
