/*
 * Context key that pairs another key with a function. Wrapping an existing WrappedSource2 stores
 * its inner key instead, so the stored key is never itself a WrappedSource2.
 */
package unnamed;

public final class WrappedSource2 implements ContextKey {

    public final ContextKey wrapped;
    public final UnaryFunction wrapperInfo;

    public WrappedSource2(ContextKey key, UnaryFunction info) {
        // A null key throws at once, while info may be null.
        key.getClass();
        this.wrapperInfo = info;
        this.wrapped = (key instanceof WrappedSource2) ? ((WrappedSource2) key).wrapped : key;
    }
}
