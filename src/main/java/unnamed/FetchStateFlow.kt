package unnamed

import kotlin.coroutines.coroutineContext

class FetchStateFlow(
    val items: List<Any>,
    initial: Any,
    val request: LoadConfig,
    val onResult: (ItemState) -> Unit,
) : ValueHolder {
    val state: MutableValue = LazyFactory.mutableValueOf(initial)
    var collecting = true

    /**
     * Checks the items, then posts the current state to [onResult], also when the check fails.
     */
    suspend fun collectAndPost() {
        // A null item throws here; finally still posts the state, then the exception reaches the
        // caller.
        try {
            // Only null-checks each item
            items.forEach { it.javaClass }
        } finally {
            // Read in finally so the refresh flag is posted even when the check throws.
            val isS = coroutineContext.shouldRefresh()
            // Cleared before onResult runs, whether or not the check failed.
            collecting = false

            onResult(
                ItemState(
                    value = state.getValue(),
                    shouldRefresh = isS
                )
            )
        }
    }


    override fun getValue(): Any? {
        return state.getValue()
    }


}
