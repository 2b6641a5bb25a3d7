package nl.elletec.buienradar.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any Exception from the upstream flow or from onValue goes to error, and collection then stops.
 */
suspend fun <T> Flow<T>.collectWithError(onValue: (value: T) -> Unit, error: (e: Exception) -> Unit) {
    try {
        collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                onValue(value)
            }
        })
    } catch (e: Exception) {
        error(e)
    }
}
