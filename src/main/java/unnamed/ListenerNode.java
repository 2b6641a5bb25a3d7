/*
 * Singly linked node pairing a Runnable with the Executor it is meant to run on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    /**
     * Shared instance whose runnable and executor are both null.
     */
    public static final ListenerNode EMPTY = new ListenerNode();
    public ListenerNode next;
    public final Executor executor;
    public final Runnable runnable;

    public ListenerNode() {
        this.runnable = null;
        this.executor = null;
    }

    public ListenerNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
