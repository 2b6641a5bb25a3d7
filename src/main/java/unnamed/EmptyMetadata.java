/*
 * Shared metadata singleton with no entries: size is 0, both indexed reads throw
 * IndexOutOfBoundsException for every index, and lookup by key returns null.
 */
package unnamed;

public final class EmptyMetadata extends CoroutineLaunches {
    public static final EmptyMetadata INSTANCE = new EmptyMetadata();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final MetadataKey keyAt(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object valueAt(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object valueFor(MetadataKey key) {
        return null;
    }
}
