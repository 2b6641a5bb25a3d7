/*
 * Immutable pair of a boxed, possibly null Integer priority and an enabled flag, exposed as
 * Prioritized.
 */
package unnamed;

public final class PrioritySetting implements Prioritized {
    public final boolean enabled;
    public final Integer priority;

    public PrioritySetting(Integer priority, boolean enabled) {
        this.enabled = enabled;
        this.priority = priority;
    }
}
