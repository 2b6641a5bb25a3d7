/*
 * Wraps a nullable-value handler as a LiveData Observer whose equality and hash come from the
 * wrapped function, so two wrappers around one function count as the same observer.
 */
package nl.elletec.buienradar.shared.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that compares equal to any other observer wrapping the same function
 */
internal class FunctionObserver<T>(private val handler: (T?) -> Unit) :
    Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = handler

    override fun onChanged(t: T?) {
        handler(t)
    }

    /**
     * Matches any Observer exposing an equal function delegate, not only this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
