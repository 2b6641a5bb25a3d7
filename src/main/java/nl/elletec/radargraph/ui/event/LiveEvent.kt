package nl.elletec.radargraph.ui.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wrapper class for a [MediatorLiveData] which ensures that only changes after `observe` is called
 * are emitted to observers.
 */
class LiveEvent<T> : MediatorLiveData<T>() {

    // A map of lifecycle owners to the observer wrappers registered for them.
    private val observersByOwner = ConcurrentHashMap<LifecycleOwner, MutableSet<ObserverWrapper<T>>>()

    /**
     * Calls this interface on the main thread triggering an observer update. The update value for
     * an interface modeled as a [LiveEvent] will always be `null`.
     */
    @MainThread
    fun call() {
        // The value carries no data; observers react only to the signal.
        value = null
    }

    /**
     * Registers a new observer for an owner's lifecycle. The observer will only be invoked for
     * events that occur after it's active state and will only be invoked on the main thread.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observersByOwner[owner]?.add(wrapper) ?: run {
            observersByOwner[owner] = Collections.newSetFromMap<ObserverWrapper<T>>(
                ConcurrentHashMap()).apply { add(wrapper) }
        }
        // LiveData tracks the wrapper rather than the caller's observer. The map keeps the wrapper
        // reachable so setValue can arm it.
        super.observe(owner, wrapper)
    }

    /**
     * Remove a previously registered observer. Note that the observer will automatically be
     * removed when the lifecycle associated with it's owner is destroyed.
     */
    override fun removeObserver(observer: Observer<in T>) {
        observersByOwner.forEach {
            // LiveData itself calls this with the registered wrapper when a lifecycle is
            // destroyed; a caller's own observer is mapped to its wrapper. An owner whose set ends
            // up empty is dropped from the map.
            it.value.filter { w -> w == observer || w.wraps(observer) }.forEach { w ->
                if (it.value.remove(w) && it.value.isEmpty())
                    observersByOwner.remove(it.key)
                if (w != observer)
                    super.removeObserver(w)
            }
        }
        super.removeObserver(observer)
    }

    /**
     * Removes the association between an owner's lifecycle and any observers acting on it.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        observersByOwner.remove(owner)
        super.removeObservers(owner)
    }

    /**
     * Marks every registered observer as pending before dispatching the new value.
     */
    @MainThread
    override fun setValue(t: T?) {
        // Every current wrapper is armed before dispatch, so each forwards exactly one delivery of
        // this value. A re-delivery on lifecycle reactivation finds the flag cleared and is
        // dropped. Observers added later start unarmed and skip the value already held.
        observersByOwner.forEach { it.value.forEach { o -> o.markPending() }}
        super.setValue(t)
    }

    /**
     * Wrapper for an observer to ensure that it will be invoked only once for each value that
     * is set after it was registered.
     */
    private class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {
        private val pending = AtomicBoolean(false)
        fun markPending() { pending.set(true) }
        fun wraps(other: Observer<*>): Boolean = other == observer
        override fun onChanged(t: T) {
            // compareAndSet clears the flag as it delivers, so one set value reaches the observer
            // at most once.
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }
    }
}
