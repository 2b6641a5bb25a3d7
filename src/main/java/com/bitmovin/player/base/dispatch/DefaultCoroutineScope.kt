package com.bitmovin.player.base.dispatch

import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.base.internal.util.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import unnamed.i45
import unnamed.vm9
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Default [BitmovinCoroutineScope] implementation
 */
internal class DefaultCoroutineScope(
    scopeName: String,
    parentJob: i45? = null,
    override val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
    dispatcher: CoroutineDispatcher = dispatchers.main,
) : BitmovinCoroutineScope {

    /**
     * Marks failures of child coroutines with the scope name and rethrows them
     */
    private val exceptionHandler: CoroutineExceptionHandler = ScopeExceptionHandler(scopeName)

    /**
     * The context of this scope, whose job is a child of the given parent job
     */
    override val coroutineContext: CoroutineContext = CoroutineName(scopeName) +
        dispatcher +
        exceptionHandler +
        vm9(parentJob)

    /**
     * Runs only for failures of coroutines in this scope that nothing else handled, and tags them
     * with the scope name.
     */
    private class ScopeExceptionHandler(
        private val scopeName: String,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is normal coroutine shutdown, so it passes through without the scope
            // marker.
            if (exception !is CancellationException) {
                // Only add exception as suppressed if it is not a cancellation exception
                exception.addSuppressed(IllegalStateException("Child of scope $scopeName failed"))
            }
            // Rethrowing hands the failure on instead of swallowing it here.
            throw exception
        }
    }
}
