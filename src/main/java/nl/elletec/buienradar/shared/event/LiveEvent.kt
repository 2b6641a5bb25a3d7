/*
 * Turns LiveData into a one-shot event stream. Each observer added through observe is wrapped, and
 * the wrapper passes on a value only if it was marked pending when that value was set. setValue
 * marks every tracked wrapper pending before dispatching, and a wrapper clears its flag on first
 * delivery. As a result, an observer that subscribes after a value was set does not receive that
 * stale value. Wrappers are grouped by lifecycle owner, so the remove methods can find them from
 * the original observer.
 */
package nl.elletec.buienradar.shared.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MediatorLiveData that emits events instead of state.
 */
class LiveEvent<T> : MediatorLiveData<T>() {

    /**
     * This map is read by setValue to mark wrappers pending and by the remove methods to locate
     * them. The per-owner sets are concurrent so they can be changed while being iterated.
     */
    private val observersByOwner = ConcurrentHashMap<LifecycleOwner, MutableSet<SingleEventObserver<T>>>()

    /**
     * Notifies active observers about the occurrence of the event.
     * For consistency with event-less `LiveData`, `null` value is passed onto
     * observers.
     */
    @MainThread
    fun call() {
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each call makes a fresh wrapper, so the same observer registered twice gets two
        // independent wrappers.
        val wrapper = SingleEventObserver(observer)
        // The wrapper is added to the owner's existing set, or a new concurrent set is created
        // when the owner is seen for the first time.
        observersByOwner[owner]
            ?.apply { add(wrapper) }
            ?: observersByOwner.put(
                owner,
                Collections.newSetFromMap(ConcurrentHashMap<SingleEventObserver<T>, Boolean>()).also { it.add(wrapper) }
            )
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val iterator = observersByOwner.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // This branch handles a wrapper passed in directly, which is what LiveData itself does
            // when an owner is destroyed.
            if (observer is SingleEventObserver<*>) {
                if (entry.value.remove(observer) && entry.value.isEmpty()) {
                    iterator.remove()
                }
            } else {
                // This branch handles the caller's own observer. Every wrapper around it is found
                // by identity and detached, because LiveData only knows the wrappers.
                val wrappers = entry.value.filter { it.wraps(observer) }
                for (wrapper in wrappers) {
                    entry.value.remove(wrapper)
                    super.removeObserver(wrapper)
                }
                if (wrappers.isNotEmpty() && entry.value.isEmpty()) {
                    iterator.remove()
                }
            }
        }
        // This call also covers an observer registered without a wrapper. If the observer was
        // never registered, it does nothing.
        super.removeObserver(observer)
    }

    override fun removeObservers(owner: LifecycleOwner) {
        // Tracking for the owner is dropped first. LiveData then removes that owner's wrappers.
        observersByOwner.remove(owner)
        super.removeObservers(owner)
    }

    @MainThread
    override fun setValue(value: T?) {
        // The marks must be set before super.setValue, because dispatch runs synchronously there.
        // Marks set afterwards would make the wrappers skip this value.
        observersByOwner.forEach { (_, observers) ->
            observers.forEach { it.markPending() }
        }
        super.setValue(value)
    }

    private class SingleEventObserver<T>(private val observer: Observer<in T>) : Observer<T> {
        private val pending = AtomicBoolean(false)

        override fun onChanged(value: T) {
            // compareAndSet delivers at most once per mark. For example, after one setValue and
            // one delivery, a second dispatch finds the flag false and skips it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }

        fun markPending() {
            pending.set(true)
        }

        /**
         * The comparison is by identity, so any equals override on the observer is ignored.
         */
        fun wraps(other: Observer<*>): Boolean = observer === other
    }
}
