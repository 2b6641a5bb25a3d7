/*
 * Cancellation exception that carries the TimeoutCoroutine given at construction in a transient
 * field, so Java serialization skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {

    
    public final transient SuspendingProducer cause;

    public TaskCancelledException(String str, TimeoutCoroutine producer) {
        super(str);
        this.cause = producer;
    }
}
