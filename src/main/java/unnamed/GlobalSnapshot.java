/*
 * Root snapshot: nested mutable and read-only snapshots are created through
 * SnapshotKernel.takeNewSnapshot, and disposing only releases its pin under the kernel lock. It
 * can neither be applied nor told of nested activation.
 */
package unnamed;

public final class GlobalSnapshot extends WritableSnapshot {
    public GlobalSnapshot(long j8, InvalidIdSet invalid, Function1 function1, Function1 function12) {
        super(j8, invalid, function1, function12);
    }

    @Override
    public final WritableSnapshot takeNestedMutable(Function1 q, Function1 q1) {
        return (WritableSnapshot) (Snapshot2) SnapshotKernel.takeNewSnapshot(new OnBackLambda(new MergedObserverLambda(9, q, q1), 11));
    }

    @Override
    public final void dispose() {
        synchronized (SnapshotKernel.lock) {
            releasePinned();
        }
    }

    @Override
    public final void onNestedActivated() {
        // Both nested hooks end in a throw, so neither returns normally.
        ResultThrower.fail();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        ResultThrower.fail();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        // Reporting initialized objects advances the global snapshot.
        SnapshotKernel.advanceGlobal();
    }

    @Override
    public final Snapshot2 takeNested(Function1 q) {
        return (ReadOnlySnapshot) (Snapshot2) SnapshotKernel.takeNewSnapshot(new OnBackLambda(new SnapshotFactoryFunction(q, 0), 11));
    }

    @Override
    public final UiUtils apply() {
        // Changes reach the global snapshot only through an advance, never through apply.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
