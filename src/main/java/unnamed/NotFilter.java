/*
 * Condition that wraps a single inner condition. Its equality, hash and text form all come from
 * that inner condition.
 */
package unnamed;

public final class NotFilter extends ConditionBase {
    public final ConditionBase inner;

    public NotFilter(ConditionBase conditionBase) {
        super();
        // getClass() acts as a null check: a null argument throws NullPointerException before the
        // field is set.
        conditionBase.getClass();
        this.inner = conditionBase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotFilter)) {
            return false;
        }
        NotFilter other2 = (NotFilter) other;
        return ObjectsUtil.areEqual(this.inner, other2.inner);
    }

    @Override
    public final int hashCode() {
        return this.inner.hashCode();
    }

    @Override
    public final String toString() {
        return "Not(inner=" + this.inner + ")";
    }
}
