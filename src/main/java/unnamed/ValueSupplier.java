/*
 * A single-method interface that returns an untyped value on demand.
 */
package unnamed;

public interface ValueSupplier {
	Object getValue();
}
