/*
 * Singleton dispatcher, shown as Dispatchers.IO by toString, that hands every block to the shared
 * default scheduler with true as the second dispatch argument. dispatchYield differs only by
 * passing true as the third argument.
 */
package unnamed;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        CoroutineContextHolder.DEFAULT.scheduler.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineContextHolder.DEFAULT.scheduler.dispatch(block, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        CompositeEncoder2.checkParallelism(parallelism);
        // A request at or above the scheduler's maximum pool size needs no limit: the dispatcher
        // itself is returned, or a named wrapper when a name is given. Smaller values get the
        // superclass's limited dispatcher.
        return parallelism >= SchedulerLimits.maxPoolSize ? name != null ? new NamedDispatcher(this, name) : this : super.limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
