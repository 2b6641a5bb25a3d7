/*
 * Collects the flow, sending each value to onValue and any thrown Exception to error.
 */
package nl.elletec.radargraph.ui.extensions

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectWithError(onValue: (T) -> Unit, error: (Exception) -> Unit) =
    try {
        collect { onValue(it) }
    } catch (e: Exception) {
        error(e)
    }
