/*
 * Groups, for one owner, a HashSet of pending entries, a timeout in milliseconds, a timeout
 * callback bound to this set, and a cancelled flag that starts false.
 */
package unnamed;

import java.util.HashSet;

public final class TaskSet {
    public final TaskOwner owner;
    public final HashSet pending;
    public final TaskCallback timeoutTask;
    public final long timeoutMillis;
    public boolean cancelled;

    public TaskSet(TaskOwner owner, long timeoutMillis) {
        this.owner = owner;
        this.pending = new HashSet();
        this.timeoutMillis = timeoutMillis;
        this.timeoutTask = new TaskCallback(this, 1);
    }
}
