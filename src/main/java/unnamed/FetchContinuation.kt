/*
 * Invoking it passes the scope and the PackedValue-wrapped key to owner.onStart.
 */
package unnamed

class FetchContinuation(
    val owner: CallbackOwner,
    val key: Long
) : suspend (WorkScope) -> Unit {

    override suspend fun invoke(
        scope: WorkScope
    ) {
        this.owner
            .onStart(scope, PackedValue(key))
    }

}
