/*
 * Extends vf1. After super.f has run for a collector, it checks m.E() on that collector; when that
 * is false, it passes n41.l a message saying awaitClose should end a callbackFlow block.
 */
package unnamed

public class CallbackFlowProducer(
    val producer: e54,
    context: y22,
    capacity: Int,
    onBufferOverflow: v41
) : vf1(producer, context, capacity, onBufferOverflow) {

    override suspend fun f(collector: wp7) {
        super.f(collector)
        if ((collector as vp7).m.E()) {
            return
        }

        n41.l("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    /**
     * Copies this producer with the given context, capacity and overflow setting.
     */
    override fun g(context: y22, capacity: Int, onBufferOverflow: v41): uf1 =
        CallbackFlowProducer(producer, context, capacity, onBufferOverflow)
}
