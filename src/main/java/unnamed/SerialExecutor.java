package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public boolean scheduled;
    public final DrainTask drainRunnable;
    public final ArrayDeque tasks;
    public final DelegateExecutor delegate;

    public SerialExecutor(DelegateExecutor executor) {
        this.delegate = executor;
        this.drainRunnable = new DrainTask(this, 8);
        this.tasks = new ArrayDeque();
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.tasks) {
            // The task is queued before the drain is scheduled. If the delegate rejects the drain,
            // the task just added is removed and the rejection is passed on to the caller.
            this.tasks.addLast(runnable);
            try {
                this.delegate.execute(this.drainRunnable);
            } catch (RejectedExecutionException e) {
                this.tasks.removeLast();
                throw e;
            }
        }
    }
}
