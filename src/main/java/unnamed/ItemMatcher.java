/*
 * Contract that tests values for a match and exposes a current value.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Object value);

    Object getCurrent();
}
