/*
 * Single-method contract that hands out one value as an untyped Object.
 */
package unnamed;

public interface ValueProvider4 {
    Object getValue();
}
