package nl.elletec.buienradar.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MediatorLiveData] whose observers are only notified of values that were set
 * after they were registered, and only once per value.
 * This makes sure that previous events won't trigger when the application resumes from a backstate.
 */
class LiveEvent<T> : MediatorLiveData<T>() {

    /**
     * To keep track the [LifecycleOwner]s with their [Observer] that observe the event
     */
    private val observersByOwner =
        ConcurrentHashMap<LifecycleOwner, MutableSet<SingleShotObserver<T>>>()

    /**
     * Informal way to trigger the events
     */
    @MainThread
    fun call() {
        // Delivers null, so observers only learn that the event fired.
        setValue(null)
    }

    /**
     * Registers the observer to turn into a [SingleShotObserver] in order to be notified only once.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // LiveData registers this wrapper, not the caller's observer, so removeObserver maps the
        // caller's observer back to its wrapper.
        val singleShotObserver = SingleShotObserver(observer)
        observersByOwner[owner]?.apply {
            add(singleShotObserver)
        } ?: Collections.newSetFromMap(ConcurrentHashMap<SingleShotObserver<T>, Boolean>())
            .apply {
                add(singleShotObserver)
                observersByOwner[owner] = this
            }
        super.observe(owner, singleShotObserver)
    }

    /**
     * This works since the observer is converted to the SingleShotObserver
     * when it's registered.
     */
    override fun removeObserver(observer: Observer<in T>) {
        observersByOwner.asSequence()
            .forEach { entry -> entry.value.filter { it == observer || it.wraps(observer) }.forEach { wrapper ->
                if (entry.value.remove(wrapper)) {
                    // Drops the owner entry once its last observer is gone, so setValue no longer
                    // visits it.
                    if(entry.value.isEmpty())
                        observersByOwner.remove(entry.key)
                    if (wrapper != observer)
                        super.removeObserver(wrapper)
                }
            } }
        super.removeObserver(observer)
    }

    /**
     * Well if the owner gets destroyed the observers should have been removed anyway...
     */
    override fun removeObservers(owner: LifecycleOwner) {
        observersByOwner.remove(owner)
        super.removeObservers(owner)
    }

    /**
     * Marks all observers that have been until now registered. To notifty only when this event was explicitly done.
     */
    @MainThread
    override fun setValue(value: T?) {
        // Marking must come before super.setValue. An observer that is not marked at dispatch
        // ignores the value, so observers registered later never receive it.
        observersByOwner.forEach {
            it.value.forEach {
                it.markPending()
            }
        }
        super.setValue(value)
    }

    private class SingleShotObserver<T>(private val observer: Observer<in T>) : Observer<T> {

        private val pending = AtomicBoolean(false)

        fun markPending() {
            pending.set(true)
        }

        fun wraps(other: Observer<*>): Boolean = other == observer

        override fun onChanged(t: T) {
            // compareAndSet lets each marked value reach the wrapped observer only once, even if
            // LiveData delivers it again on reactivation.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }
}
