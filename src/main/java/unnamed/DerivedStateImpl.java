/*
 * Caches a computed value in snapshot state records tied to the snapshot that produced them.
 * getValue and currentRecord fetch the record readable in the current snapshot and pass it to
 * computeRecord. computeRecord returns that record while it is still valid, and otherwise reruns
 * the computation and stores the result in an updated or new record. The nesting counter in
 * SnapshotThreadLocal is per thread and shared with nested computations, and record writes happen
 * under Snapshots.lock.
 */
package unnamed;

public final class DerivedStateImpl extends DerivedStateBase implements LazyValue {
    /**
     * Despite its name, this holds the computation passed as the constructor's second argument,
     * which computeRecord runs.
     */
    public final Action policy;
    /**
     * May be null, in which case every recomputation produces a new record.
     */
    public final EqualityPolicy equality;
    public StateRecord firstStateRecord;

    public DerivedStateImpl(EqualityPolicy pol, Action computation) {
        this.policy = computation;
        this.equality = pol;
        // Starts the record chain at the current snapshot id, with no result yet.
        this.firstStateRecord = new StateRecord(Snapshots.currentSnapshot().snapshotId());
    }

    @Override
    public final StateRecordBase getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final void setFirstStateRecord(StateRecordBase record) {
        record.getClass();
        this.firstStateRecord = (StateRecord) record;
    }

    @Override
    public final Object getValue() {
        // Reports this object itself as read, so observers track the derived state and not only
        // its dependencies.
        Function1 readObserver = Snapshots.currentSnapshot().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        Snapshot2 snapshot = Snapshots.currentSnapshot();
        StateRecord firstRecord = (StateRecord) Snapshots.readable(this.firstStateRecord, snapshot);
        StateRecord newRecord = this.computeRecord(firstRecord, snapshot, true, this.policy);
        return newRecord.result;
    }

    public final StateRecord computeRecord(StateRecord state, Snapshot2 snapshot, boolean forceDependencyReuse, Action calculation) {
        StateRecord r = state;
        if (state.isValid(this, snapshot)) {
            // When the cached record is reused, its recorded dependencies are replayed to the
            // snapshot's read observer, so an observer still learns what the value depends on.
            if (forceDependencyReuse) {
                ReferenceArrayList observerScopes = LazyFactory.observers();
                Object[] objArray = observerScopes.content;
                int n = observerScopes.size;
                for (int i = 0; i < n; i++) {
                    ((ObservedRecord) objArray[i]).start();
                }
                try {
                    ValueMap deps = state.dependencies;
                    // While each dependency is replayed, the counter is set to its saved value
                    // plus that dependency's stored number, and it is restored after the scan.
                    SnapshotIdHolder nextSnapshotIdHolder = (SnapshotIdHolder) SnapshotThreadLocal.nestingLevel.get();
                    if (nextSnapshotIdHolder == null) {
                        nextSnapshotIdHolder = new SnapshotIdHolder();
                        SnapshotThreadLocal.nestingLevel.set(nextSnapshotIdHolder);
                    }
                    int nextSnapshotId = nextSnapshotIdHolder.value;
                    Object[] dKeys = deps.keys;
                    int[] values = deps.values;
                    long[] metadata = deps.metadata;
                    // The metadata array holds one control byte per slot, eight per long. The mask
                    // test skips a group whose bytes show no occupied slot, and a byte below 128
                    // marks an occupied slot.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        // Scans each 8-slot group of the map for occupied slots.
                        while (true) {
                            long slot = metadata[i2];
                            if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                                // m is 8 for every group except the last, where it is 7. For
                                // example, three metadata longs give length 1, so group 0 is
                                // scanned over 8 slots and group 1 over 7.
                                int m = 8 - (~(i2 - length) >>> 31);
                                for (int j = 0; j < m; j++) {
                                    if ((slot & 255) < 128) {
                                        // The slot index is the group number times 8 plus the
                                        // position; for example, group 2 position 3 is index 19.
                                        int index = (i2 << 3) + j;
                                        StateObject dependency = (StateObject) dKeys[index];
                                        int dValue = values[index];
                                        nextSnapshotIdHolder.value = nextSnapshotId + dValue;
                                        Function1 readObservation = snapshot.readObserver();
                                        if (readObservation != null) {
                                            readObservation.invoke(dependency);
                                        }
                                    }
                                    slot >>= 8;
                                }
                                if (m != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    nextSnapshotIdHolder.value = nextSnapshotId;
                } finally {
                    // Observer scopes are closed here even if a read observer throws during the
                    // replay.
                    Object[] objArray3 = observerScopes.content;
                    int m = observerScopes.size;
                    for (int k = 0; k < m; k++) {
                        ((ObservedRecord) objArray3[k]).done();
                    }
                }
            }
            return state;
        }
        // Starts an empty dependency map for the fresh computation.
        ValueMap value = new ValueMap();
        SnapshotIdHolder currentSnapshotIdHolder = (SnapshotIdHolder) SnapshotThreadLocal.nestingLevel.get();
        if (currentSnapshotIdHolder == null) {
            currentSnapshotIdHolder = new SnapshotIdHolder();
            SnapshotThreadLocal.nestingLevel.set(currentSnapshotIdHolder);
        }
        int startSnapshotId = currentSnapshotIdHolder.value;
        ReferenceArrayList observerScopes = LazyFactory.observers();
        Object[] objArray = observerScopes.content;
        int n = observerScopes.size;
        for (int i = 0; i < n; i++) {
            ((ObservedRecord) objArray[i]).start();
        }
        Object newValue;
        try {
            // The computation runs one level deeper than the caller, so nested derived states see
            // a counter above 0.
            currentSnapshotIdHolder.value = startSnapshotId + 1;
            newValue = UiHelpers.runWithSnapshot(new SnapshotBlock(this, currentSnapshotIdHolder, value, startSnapshotId), calculation);
            currentSnapshotIdHolder.value = startSnapshotId;
        } finally {
            Object[] objArray8 = observerScopes.content;
            int size = observerScopes.size;
            for (int k = 0; k < size; k++) {
                ((ObservedRecord) objArray8[k]).done();
            }
        }
        Object object = Snapshots.lock;
        // An equivalent result keeps the existing record and only refreshes its dependencies and
        // hash. Any other result, or no previous result, gets a new writable record copied from
        // the first record and stamped with this snapshot's id. The nested synchronized block on
        // the same lock is allowed because Java monitors are reentrant.
        synchronized (object) {
            Snapshot2 snapshot2 = Snapshots.currentSnapshot();
            Object readValue = state.result;
            EqualityPolicy equality;
            if (readValue != StateRecord.UNSET && (equality = this.equality) != null && equality.isEquivalent(newValue, readValue)) {
                state.dependencies = value;
                state.resultHash = state.readableHash(this, snapshot2);
            } else {
                StateRecord old = this.firstStateRecord;
                StateRecordBase start;
                synchronized (object) {
                    start = Snapshots.newWritableRecord(old, this);
                    start.assign(old);
                    start.snapshotId = snapshot2.snapshotId();
                }
                r = (StateRecord) start;
                r.dependencies = value;
                r.resultHash = r.readableHash(this, snapshot2);
                r.result = newValue;
            }
        }
        SnapshotIdHolder nestingHolder = (SnapshotIdHolder) SnapshotThreadLocal.nestingLevel.get();
        // Only when the counter is back at 0, at the outermost computation, is the record stamped
        // with the current snapshot id and write count. Nested computations return it without
        // those stamps.
        if (nestingHolder != null && nestingHolder.value == 0) {
            Snapshots.currentSnapshot().notifyInitialized();
            synchronized (object) {
                Snapshot2 snapshot3 = Snapshots.currentSnapshot();
                r.validSnapshotId = snapshot3.snapshotId();
                r.validSnapshotWriteCount = snapshot3.writeCount();
            }
            return r;
        }
        return r;
    }

    /**
     * Works like getValue, but it reports no read and replays no dependencies, since
     * forceDependencyReuse is false.
     */
    public final StateRecord currentRecord() {
        Snapshot2 snapshot = Snapshots.currentSnapshot();
        StateRecord firstRecord = (StateRecord) Snapshots.readable(this.firstStateRecord, snapshot);
        return this.computeRecord(firstRecord, snapshot, false, this.policy);
    }

    @Override
    public final String toString() {
        StateRecord first = (StateRecord) Snapshots.readableRecord(this.firstStateRecord);
        StringBuilder builder = new StringBuilder("DerivedState(value=");
        StateRecord next = (StateRecord) Snapshots.readableRecord(this.firstStateRecord);
        // Shows the cached result only if the record is valid for the current snapshot, so it
        // never triggers a computation.
        return builder.append(next.isValid(this, Snapshots.currentSnapshot()) ? String.valueOf(next.result) : "<Not calculated>").append(")@").append(this.hashCode()).toString();
    }
}
