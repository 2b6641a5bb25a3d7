/*
 * Groups a source, a target and a completion callback as one unit.
 */
package unnamed;

public final class TaskHolder {
    public final r68 source;
    public final nna target;
    public final Runnable onComplete;

    public TaskHolder(r68 source, nna target, Runnable onComplete) {
        this.source = source;
        this.target = target;
        this.onComplete = onComplete;
    }
}
