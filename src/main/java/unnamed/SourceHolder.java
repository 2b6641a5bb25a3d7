/*
 * Wraps one ByteSource and rejects null at construction through getClass.
 */
package unnamed;

public final class SourceHolder {
    public final ByteSource source;

    public SourceHolder(ByteSource source) {
        source.getClass();
        this.source = source;
    }
}
