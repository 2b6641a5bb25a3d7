/*
 * Condition value that holds a variable name, a list of transforms and a default string, with
 * equals, hashCode and toString built from those fields.
 */
package unnamed;

import java.util.List;

public final class HasContentWithDefault extends ConditionBase {
    public final String defaultValue;
    public final List transforms;
    public final String variable;

    public HasContentWithDefault(String variable, String defaultValue, List transforms) {
        // All three arguments are required. A null argument throws NullPointerException, checked
        // in the order variable, transforms, defaultValue, before any field is set.
        variable.getClass();
        transforms.getClass();
        defaultValue.getClass();
        this.variable = variable;
        this.transforms = transforms;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasContentWithDefault)) {
            return false;
        }
        HasContentWithDefault other = (HasContentWithDefault) obj;
        return ObjectsUtil.areEqual(this.variable, other.variable) && ObjectsUtil.areEqual(this.transforms, other.transforms) && ObjectsUtil.areEqual(this.defaultValue, other.defaultValue);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the variable's hash times 31, folds in the transforms list through
        // hashList, then adds defaultValue's hash. Equal lists must therefore hash equally for
        // equals and hashCode to stay consistent.
        int hash = this.variable.hashCode() * 31;
        int combined = DataClassHelpers.hashList(this.transforms, hash, 31);
        return this.defaultValue.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendClosing(new StringBuilder("HasContentWithDefault(variable=").append(this.variable).append(", transforms=").append(this.transforms).append(", defaultValue="), this.defaultValue, ")");
    }
}
