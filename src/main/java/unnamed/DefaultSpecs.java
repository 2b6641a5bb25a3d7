/*
 * Static constants: two PackedStyle values built from fixed integers, and a DefaultValueHolder
 * around a DefaultCallback, all created once when the class initializes.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final PackedStyle primaryStyle = new PackedStyle(134217727);
    public static final PackedStyle secondaryStyle = new PackedStyle(117440511);
    public static final DefaultValueHolder defaultSerializer;

    static {
        DefaultCallback callback = new DefaultCallback(13);
        defaultSerializer = new DefaultValueHolder(callback);
    }
}
