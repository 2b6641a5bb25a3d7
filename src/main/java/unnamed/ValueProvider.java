/*
 * Single-method interface for anything that supplies a value on demand through getValue.
 */
package unnamed;

public interface ValueProvider {

    Object getValue();
}
