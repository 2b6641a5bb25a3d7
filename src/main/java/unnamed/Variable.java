/*
 * Value object pairing a key string with a list of transforms; equality, hashing and printing all
 * use both fields.
 */
package unnamed;

import java.util.List;

public final class Variable extends ComposeUtils {
    public final String key;
    public final List transforms;

    public Variable(String str, List list) {
        this.key = str;
        this.transforms = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Variable)) {
            return false;
        }
        Variable variable = (Variable) obj;
        if (!ObjectUtils.areEqual(this.key, variable.key)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.transforms, variable.transforms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the key hash by 31 and adds the list hash; both fields are read directly, so
        // both must be non-null for hashCode to work.
        return this.transforms.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Variable(key=" + this.key + ", transforms=" + this.transforms + ')';
    }
}
