/*
 * Value key made of a scope and a name, equal only when both strings match and hashed as scope
 * hash times 31 plus name hash. toString returns just the name, so names from different scopes
 * print identically while staying unequal.
 */
package unnamed;

public final class ScopedName {
    public final String name;
    public final String scope;

    public ScopedName(String scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScopedName) {
                ScopedName scopedName = (ScopedName) obj;
                if (this.scope.equals(scopedName.scope) && this.name.equals(scopedName.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (this.scope.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
