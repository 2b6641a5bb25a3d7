package nl.elletec.buienradar.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any Exception from the upstream flow or from f goes to error, and collection then stops.
 */
suspend fun <T> Flow<T>.collectWithError(f: (value: T) -> Unit, error: (e: Exception) -> Unit) {
    try {
        collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                f(value)
            }
        })
    } catch (e: Exception) {
        error(e)
    }
}
