/*
 * Wraps one possibly null value so that two wrappers are equal exactly when ObjectsUtil.equal
 * holds for their values.
 */
package unnamed;

public final class ValueWrapper3 extends CompanionHolder {
    public final Object savedValue;

    public ValueWrapper3(Object value) {
        savedValue = value;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (obj instanceof ValueWrapper3) {
            Object otherValue = ((ValueWrapper3) obj).savedValue;
            result = ObjectsUtil.equal(savedValue, otherValue);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0; otherwise the wrapped value's own hashCode is returned.
        int hash = 0;
        if (savedValue != null) {
            hash = savedValue.hashCode();
        }
        return hash;
    }
}
