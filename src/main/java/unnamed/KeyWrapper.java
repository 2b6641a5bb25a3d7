/*
 * Wraps a key with mutable state and two flags; equality and hashing use only the key, so wrappers
 * of equal keys match in sets and maps whatever their state.
 */
package unnamed;

public final class KeyWrapper {

    public final Object key;


    public KeyState state;

    public boolean primaryFlag;

    public boolean secondaryFlag;

    /**
     * Each wrapper starts with a new KeyState built from 0; equals and hashCode need a non-null
     * key.
     */
    public KeyWrapper(Object obj) {
        this.key = obj;
        this.state = new KeyState(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            if (!this.key.equals(((KeyWrapper) obj).key)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
