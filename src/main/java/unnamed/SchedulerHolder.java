/*
 * A static holder for one shared scheduler reference, a lock object, and a volatile cached entry
 * that starts out null.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final SchedulerRef scheduler = new SchedulerRef(Schedulers.create());
    public static final Object lock = new Object();
    public static volatile CachedEntry cachedValue = null;
}
