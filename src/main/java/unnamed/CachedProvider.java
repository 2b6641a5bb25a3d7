/*
 * Creates a value on first request from a stored creation function and reuses it on later calls;
 * equality, hashing and the text form depend only on that function, not on any cached value.
 */
package unnamed;

public final class CachedProvider {
    public Object value;
    public final Function1 create;

    public CachedProvider(Function1 function1) {
        // getClass() rejects a null function with a NullPointerException.
        function1.getClass();
        this.create = function1;
    }

    /**
     * Synchronized, so concurrent callers share a single created value; a null result is not
     * stored, so create runs again on the next call.
     */
    public final synchronized Object get(CreationContext context) {
        context.getClass();
        Object obj = this.value;
        if (obj == null) {
            obj = this.create.invoke(context);
            this.value = obj;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedProvider)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.create, ((CachedProvider) obj).create);
    }

    @Override
    public final int hashCode() {
        return this.create.hashCode();
    }

    @Override
    public final String toString() {
        return "Provider(create=" + this.create + ")";
    }
}
