/*
 * Single-method interface mapping an Input to a result object.
 */
package unnamed;

public interface ValueMapper2 {
    Object apply2(Input input);
}
