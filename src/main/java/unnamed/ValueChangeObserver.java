/*
 * Forwards a change to the callback only when the source's version differs from the last version
 * forwarded.
 */
package unnamed;

public final class ValueChangeObserver implements ValueObserver {
    /**
     * Starts at -1, so the first change passes unless the source's version is itself -1. For
     * example, versions 3, 3, 4 forward, skip, forward.
     */
    public int lastSeenVersion = -1;
    public final VersionedSource versionSource;
    public final ValueCallback2 callback;

    public ValueChangeObserver(VersionedSource versionedSource, ValueCallback2 callback) {
        this.versionSource = versionedSource;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int version = this.versionSource.version;
        if (this.lastSeenVersion != version) {
            this.lastSeenVersion = version;
            this.callback.onChanged(obj);
        }
    }
}
