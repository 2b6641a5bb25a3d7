/*
 * Pairs a values array with a TypedSlot array of the same size for one CoroutineContext owner. The
 * public index starts at 0.
 */
package unnamed;

public final class FrameSlots {
    public final CoroutineContext owner;
    public final Object[] values;
    public final TypedSlot[] types;
    public int index;

    public FrameSlots(int size, CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.types = new TypedSlot[size];
    }
}
