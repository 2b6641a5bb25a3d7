/*
 * Mutable holder of one MediaHelper whose equality depends only on that value, compared through
 * ResourceUtils.equal. A null value hashes to 0.
 */
package unnamed;

public final class ValueWrapper implements Cloneable {

    public MediaHelper value;

    @Override
    public final ValueWrapper clone() {
        ValueWrapper m;
        try {
            // Object.clone makes a shallow copy that shares the same value. If cloning fails, the
            // error is logged and null is returned.
            m = (ValueWrapper) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorLogger.log(e);
            m = null;
        }
        return m;
    }

    public final int valueHashCode() {
        MediaHelper v = this.value;
        return v != null ? v.hashCode() : 0;
    }

    @Override
    public final int hashCode() {
        return valueHashCode();
    }

    public final boolean valueEquals(Object o) {
        return (o instanceof ValueWrapper) && ResourceUtils.equal(this.value, ((ValueWrapper) o).value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueWrapper) && valueEquals(obj);
    }
}
