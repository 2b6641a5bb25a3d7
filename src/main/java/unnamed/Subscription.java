/*
 * Holds a subscription's owner, key, result, error and cancel handlers, context and coroutine
 * block, plus a mutable pending handle and slot index. dispose either cancels a pending request by
 * index and the owner's generation, or releases a Releasable.
 */
package unnamed;

public final class Subscription {
    public final SubscriptionOwner owner;
    public final Object key;
    public final ResultHandler onResult;
    public final ResultHandler onError;
    public final Object context;
    public final CoroutineBlock scope;
    public final ResultHandler onCancel;
    public Object pending;
    public int index;

    public Subscription(SubscriptionOwner owner, Object key, ResultHandler onResult, ResultHandler onError, ContextInfo context, CoroutineBlock scope, ResultHandler onCancel) {
        this.owner = owner;
        this.key = key;
        this.onResult = onResult;
        this.onError = onError;
        this.context = context;
        this.scope = scope;
        this.onCancel = onCancel;
        // An index of -1 means no slot has been assigned yet.
        this.index = -1;
    }

    public final void dispose() {
        Object obj = this.pending;
        // A pending request is cancelled with the slot index and the owner's current generation; a
        // Releasable is disposed instead; any other pending value, including null, is ignored.
        if (obj instanceof PendingRequest) {
            ((PendingRequest) obj).cancel(this.index, this.owner.generation);
        } else {
            if (!(obj instanceof Releasable)) {
                obj = null;
            }
            Releasable releasable = (Releasable) obj;
            if (releasable != null) {
                releasable.dispose();
            }
        }
    }
}
