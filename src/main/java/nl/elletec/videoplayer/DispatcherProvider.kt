package nl.elletec.videoplayer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Abstraction for CoroutineDispatchers.
 */
interface DispatcherProvider {
    /**
     * CoroutineDispatcher designed for offloading blocking IO tasks to a shared pool of threads.
     */
    fun io(): CoroutineDispatcher {
        // Each default returns the shared kotlinx dispatcher, so an implementation only overrides
        // the ones it needs to swap.
        return Dispatchers.IO
    }

    /**
     * CoroutineDispatcher optimized to perform CPU-intensive and computational tasks
     * outside the main thread.
     */
    fun default_(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    /**
     * CoroutineDispatcher restricted to the main thread operations.
     */
    fun main(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    /**
     * CoroutineDispatcher that is not confined to any specific thread.
     */
    fun unconfined(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }
}
