/*
 * Function whose kind picks the job. Kind 0 turns a parent SnapshotIdSet into a
 * NestedMutableSnapshot with a newly reserved id, and any other kind converts nanoseconds to
 * milliseconds before calling block.
 */
package unnamed;

public final class SnapshotFactoryFunction implements Function1 {
    public final int kind;
    public final Function1 block;

    public SnapshotFactoryFunction(Function1 function1, int snapshotId) {
        this.kind = snapshotId;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                SnapshotIdSet parentSnapshot = (SnapshotIdSet) object;
                long buildTag;
                synchronized (Snapshots.lock) {
                    // Post-increment under the lock gives each call a distinct id and leaves the
                    // counter one past it.
                    buildTag = Snapshots.nextSnapshotId++;
                }
                Function1 function1 = this.block;
                return new NestedMutableSnapshot(buildTag, parentSnapshot, function1);
            }
            default: {
                long nanos = ((Number) object).longValue();
                // Integer division truncates, so 2,500,000 ns becomes 2 ms.
                return this.block.invoke(nanos / 1000000L);
            }
        }
    }
}
