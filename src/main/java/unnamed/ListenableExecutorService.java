/*
 * Executor base whose submit methods hand back Guava ListenableFuture objects and which works with
 * try-with-resources. Both newTaskFor overloads wrap work in ListenableTask, and
 * AbstractExecutorService.submit runs whatever newTaskFor returns. The casts in the submit
 * overrides rely on that task being a ListenableFuture. close shuts the service down and blocks
 * until it terminates.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class ListenableExecutorService extends AbstractExecutorService
    implements SingleThreadExecutor, AutoCloseable {

  @Override
  public final void close() {
    // The shared common pool is left running; for it close returns at once.
    if ((Object) this != ForkJoinPool.commonPool()) {
      boolean terminated = isTerminated();
      if (!terminated) {
        shutdown();
        boolean interrupted = false;
        while (!terminated) {
          try {
            // Waits in one-day slices until termination. The first interrupt escalates to
            // shutdownNow, but waiting continues; later interrupts only loop again.
            terminated = awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException e) {
            if (!interrupted) {
              shutdownNow();
              interrupted = true;
            }
          }
        }
        // Restore the interrupt flag swallowed while waiting.
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    // Adapts the runnable and result into a Callable, so both overloads build the same task type.
    return new ListenableTask(Executors.callable(runnable, value));
  }

  @Override
  public ListenableFuture submit(Runnable runnable) {
    return (ListenableFuture) super.submit(runnable);
  }

  @Override
  public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return new ListenableTask(callable);
  }

  @Override
  public <T> ListenableFuture submit(Runnable runnable, T value) {
    return (ListenableFuture) super.submit(runnable, value);
  }

  @Override
  public <T> ListenableFuture submit(Callable<T> callable) {
    return (ListenableFuture) super.submit(callable);
  }
}
