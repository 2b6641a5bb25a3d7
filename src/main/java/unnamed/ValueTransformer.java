/*
 * Converts a value using the supplied density argument; extends jr2.
 */
package unnamed;

public interface ValueTransformer extends jr2 {
    public Object transform(ls2 density, Object value);
}
