/*
 * Abstract indexed store of float values, with size, copy and clear operations.
 */
package unnamed;

public abstract class ValueArray {
    public abstract float getValue(int idx);

    public abstract int size();

    public abstract ValueArray copy();

    public abstract void clear();

    public abstract void setValue(int idx, float value);
}
