/*
 * Immutable wrapper that holds one boolean, fixed at construction.
 */
package unnamed;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(final boolean value) {
        this.value = value;
    }
}
