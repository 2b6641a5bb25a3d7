/*
 * Linked-list node pairing a task with the Executor to run it on; EMPTY has both null, and next is
 * mutable so nodes can be chained after construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode2 {
    public static final ListenerNode2 EMPTY = new ListenerNode2();
    public final Executor executor;
    public ListenerNode2 next;
    public final Runnable task;

    public ListenerNode2() {
        this.task = null;
        this.executor = null;
    }

    public ListenerNode2(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
