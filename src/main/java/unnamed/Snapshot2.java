/*
 * Base for snapshots carrying an id, a parent SnapshotIdSet, a pinning index and a closed flag.
 * Creating one with a non-zero id pins an id taken from the parent set in Snapshots.pinningTable.
 * Later, dispose works under Snapshots.lock: it removes the snapshot's id from
 * Snapshots.openSnapshots and frees that pin. reuse installs the snapshot as current and returns
 * the previous one.
 */
package unnamed;

public abstract class Snapshot2 {
    public SnapshotIdSet parent;
    public long id;
    public int index;
    public boolean closed;

    public abstract Snapshot2 takeNestedSnapshot(Function1 block);

    public abstract void abort();

    public abstract void commitChanges();

    public abstract void validateAll();

    public abstract void deactivate();

    public abstract Function1 getReadObserver();

    public abstract boolean getDisposed();

    public abstract Function1 getWriteObserver();

    public abstract void recordModified(StateObject state);

    public Snapshot2(long id, SnapshotIdSet parent) {
        this.parent = parent;
        this.id = id;
        SnapshotRegistry registry = Snapshots.registry;
        int index = -1;
        // Id 0 pins nothing and leaves index at -1. Otherwise the pinned id is the first
        // belowBound element if that array exists, else lowerBound plus the lowest set bit of
        // lowerBits, else lowerBound + 64 plus that of upperBits, else the snapshot's own id. For
        // example, lowerBound 128 with lowerBits 0b1000 pins 131.
        if (id != 0) {
            SnapshotIdSet parentRef = getParent();
            long lowerBound = parentRef.lowerBound;
            long[] bits = parentRef.belowBound;
            if (bits != null) {
                id = bits[0];
            } else if (parentRef.lowerBits != 0) {
                id = lowerBound + Long.numberOfTrailingZeros(parentRef.lowerBits);
            } else {
                long upperBits = parentRef.upperBits;
                if (upperBits != 0) {
                    id = lowerBound+64;
                    id += Long.numberOfTrailingZeros(upperBits);
                }
            }
            synchronized (Snapshots.lock) {
                index = Snapshots.pinningTable.add(id);
            }
        }
        this.index = index;
    }

    /**
     * Only stores the given snapshot as the current value; no disposal happens here.
     */
    public static void disposeStatic(Snapshot2 snapshot) {
        Snapshots.currentSnapshot.setCachedValue(snapshot);
    }

    public final void dispose() {
        synchronized (Snapshots.lock) {
            updateSnapshotSet();
            release();
        }
    }

    public void updateSnapshotSet() {
        Snapshots.openSnapshots = Snapshots.openSnapshots.clear(getId());
    }

    public SnapshotIdSet getParent() {
        return this.parent;
    }

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    public final Snapshot2 reuse() {
        Snapshot2 tlPreviousSnapshot = ((Snapshot2)Snapshots.currentSnapshot.getCachedValue());
        Snapshots.currentSnapshot.setCachedValue(this);
        return tlPreviousSnapshot;
    }

    public final void releaseIndex() {
        // Resetting to -1 makes repeat calls do nothing.
        if (index >= 0) {
            Snapshots.releasePinning(index);
            index = -1;
        }
    }

    public void release() {
        releaseIndex();
    }

    public void setParent(SnapshotIdSet parent) {
        this.parent = parent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWriteCount(int writeCount) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

}
