/*
 * Adds a mutable enabled flag to BaseState; it is false until set.
 */
package unnamed;

public final class EnabledState extends BaseState {
    public boolean enabled;
}
