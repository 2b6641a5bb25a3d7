/*
 * Hub owning a set of listeners, a queue, a lock and a size limit starting at 10.
 */
package unnamed;

import java.util.LinkedList;

public final class ListenerHub {
    public final Listener[] listeners;
    public final LinkedList queue;
    public final Object lock;
    public int maxSize;

    public ListenerHub(Listener... listeners) {
        this.listeners = listeners;
        this.queue = new LinkedList();
        this.lock = new Object();
        this.maxSize = 10;
        // Fields are set first, so each listener attached here, in array order, sees the hub fully
        // built.
        for (Listener listener : this.listeners) {
            listener.attach(this);
        }
    }
}
