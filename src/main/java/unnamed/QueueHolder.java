/*
 * Process-wide shared concurrent queue, created once at class loading.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class QueueHolder {
    public static final ConcurrentLinkedQueue QUEUE = new ConcurrentLinkedQueue<>();
}
