package nl.elletec.buienradar.shared.extensions

import kotlinx.coroutines.flow.Flow

/**
 * Collects the Flow, passing every value to [onValue] and any exception thrown while collecting to [error]
 * @param onValue - code to execute with every collect
 * @param error - code to execute on exception
 */
suspend fun <T> Flow<T>.collectWithError(onValue: (T) -> Unit, error: (Exception) -> Unit){
    // Collection stops at the first exception, and values emitted before it have already reached
    // onValue.
    try {
        this.collect{ onValue(it) }
    } catch (ex: Exception) {
        error(ex)
    }
}
