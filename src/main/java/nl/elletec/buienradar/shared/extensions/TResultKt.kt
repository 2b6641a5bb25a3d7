/*
 * Passes false to the callback for a Success and true for any other TResult, then returns the
 * receiver for chaining.
 */
package nl.elletec.buienradar.shared.extensions

import nl.elletec.buienradar.domain.utils.common.TResult

inline fun <T : Any> TResult<T>.isError(action: (Boolean) -> Unit) = apply {
    if (this is TResult.Success) {
        action(false)
    } else {
        action(true)
    }
}
