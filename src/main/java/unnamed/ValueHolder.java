/*
 * Mutable serializable box for one value that both constructors leave empty; toString prints
 * "null" while it is unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    public ValueHolder() {}

    public final String toString() {
        return String.valueOf(this.value);
    }

    public ValueHolder(int i) {}
}
