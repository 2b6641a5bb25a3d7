package nl.elletec.radargraph.ui.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import nl.elletec.radargraph.ui.event.LiveEvent

/**
 * Accepts a function to be invoked with a non-null value of a nullable [LiveData] instance when
 * there is a new edge that transitions into an active state.
 */
fun <T : Any> LiveData<out T?>.observeNonNull(
    owner: LifecycleOwner, fn: (T) -> Unit
) = observe(owner) { it?.run(fn) }

/**
 * Wraps [LiveEvent] in a delegate function that forwards its events and returns a new [LiveData].
 */
fun <T> LiveData<T>.toSingleEvent(): LiveData<T> = LiveEvent<T>().also { stream ->
    stream.addSource(this) { stream.value = it }
}
