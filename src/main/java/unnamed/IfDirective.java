/*
 * Immutable value holding one condition string, which alone decides equality, hash code and text
 * form.
 */
package unnamed;

public final class IfDirective extends Directive {
    public final String condition;

    public IfDirective(String str) {
        super();
        // Calling getClass on null throws NullPointerException, so condition is never null and
        // hashCode can call it directly.
        str.getClass();
        this.condition = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IfDirective)) {
            return false;
        }
        IfDirective ifDirective = (IfDirective) obj;
        return ObjectsUtil.equal(this.condition, ifDirective.condition);
    }

    @Override
    public final int hashCode() {
        return this.condition.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("IfDirective(condition=", this.condition, ")");
    }
}
