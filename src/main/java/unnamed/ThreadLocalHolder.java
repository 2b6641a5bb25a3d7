/*
 * Gives each thread its own LoopDispatcher. The first call on a thread creates a
 * ThreadBlockingLoop bound to that thread and stores it, and later calls on the same thread return
 * the stored one.
 */
package unnamed;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static LoopDispatcher current() {
        ThreadLocal threadLocal2 = threadLocal;
        LoopDispatcher loop = (LoopDispatcher) threadLocal2.get();
        if (loop != null) {
            return loop;
        }
        ThreadBlockingLoop created = new ThreadBlockingLoop(Thread.currentThread());
        threadLocal2.set(created);
        return created;
    }
}
