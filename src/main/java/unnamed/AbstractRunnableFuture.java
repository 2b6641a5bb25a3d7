/*
 * Runs compute() at most once as a cancellable task and exposes the outcome through the
 * RunnableFuture contract. run records the executing thread under lock, opens startedSignal,
 * stores the result or the exception, and then opens doneSignal. The get methods wait on
 * doneSignal and then check, in order, cancellation, the stored exception and the result. cancel
 * and run share lock, so a task cancelled before run starts never calls compute. A cancel that
 * finds no runner opens both signals itself, which releases any waiters.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractRunnableFuture implements RunnableFuture {
    public final SignalLatch startedSignal = new SignalLatch();
    public final SignalLatch doneSignal = new SignalLatch();
    public final Object lock = new Object();
    public boolean cancelled = false;
    public Thread runner = null;
    public Object result = null;
    public Exception exception = null;

    public abstract Object compute() throws InterruptedIOException;

    public final void awaitDone() {
        // Unlike get, this wait ignores interrupts and returns only once doneSignal opens.
        this.doneSignal.awaitUninterruptibly();
    }

    public void onCancel() {
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // Cancel succeeds once, and only while doneSignal is still closed. A running task is
        // marked cancelled and interrupted if allowed, and run's finally block opens doneSignal
        // later.
        synchronized (this.lock) {
            if (!this.cancelled) {
                boolean done;
                synchronized (this.doneSignal) {
                    done = this.doneSignal.opened;
                }
                if (!done) {
                    this.cancelled = true;
                    onCancel();
                    if (this.runner != null) {
                        if (mayInterrupt) {
                            this.runner.interrupt();
                        }
                    } else {
                        // With no runner, run has not started yet and will return early once it
                        // sees cancelled, so the signals are opened here or waiters would block
                        // forever.
                        this.startedSignal.open();
                        this.doneSignal.open();
                    }
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Object get(long time, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to milliseconds. Cancellation is checked first, so a task
        // cancelled mid-run reports CancellationException even if compute finished.
        if (this.doneSignal.awaitMillis(TimeUnit.MILLISECONDS.convert(time, timeUnit))) {
            if (this.cancelled) {
                throw new CancellationException();
            }
            Exception e = this.exception;
            if (e != null) {
                throw new ExecutionException(e);
            }
            return this.result;
        }
        throw new TimeoutException();
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        synchronized (this.doneSignal) {
            return this.doneSignal.opened;
        }
    }

    @Override
    public final void run() {
        synchronized (this.lock) {
            if (this.cancelled) {
                return;
            }
            this.runner = Thread.currentThread();
        }
        this.startedSignal.open();
        try {
            // Any Exception from compute is kept for get to wrap in ExecutionException. This
            // includes an InterruptedIOException raised after cancel interrupts the thread.
            this.result = compute();
        } catch (Exception e) {
            this.exception = e;
        } finally {
            // Opening doneSignal and clearing runner under lock means a later cancel sees the task
            // as done and cannot interrupt this thread. Thread.interrupted clears any leftover
            // interrupt so it does not reach the thread's next work.
            synchronized (this.lock) {
                this.doneSignal.open();
                this.runner = null;
                Thread.interrupted();
            }
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        this.doneSignal.await();
        if (this.cancelled) {
            throw new CancellationException();
        }
        Exception e = this.exception;
        if (e != null) {
            throw new ExecutionException(e);
        }
        return this.result;
    }
}
