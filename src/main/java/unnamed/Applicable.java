/*
 * Callback with a single apply method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Applicable {
    void apply();
}
