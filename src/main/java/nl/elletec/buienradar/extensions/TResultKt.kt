/*
 * Reports whether a TResult failed to a callback without breaking a call chain.
 */
package nl.elletec.buienradar.extensions

import com.valraro.broom.common.TResult

/**
 * The action gets false only for Success and true for every other case; the same result is
 * returned for chaining.
 */
inline fun <T> TResult<T>.isError(action: (Boolean) -> Unit): TResult<T> {
    when (this) {
        is TResult.Success -> action(false)
        else -> action(true)
    }
    return this
}
