/*
 * Defines a coroutine scope that carries its own dispatcher provider, with a factory for a root
 * scope and extension functions that derive further scopes from an existing one. Each derived
 * scope is a DefaultCoroutineScope whose parent job is taken from the source scope's context and
 * which reuses the source's dispatcher provider, so only the name and dispatcher differ.
 */
package com.bitmovin.player.base.internal.util

import com.bitmovin.player.base.dispatch.DefaultCoroutineScope
import com.bitmovin.player.base.dispatch.DefaultDispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.ht
import kotlin.coroutines.CoroutineContext

interface BitmovinCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext

    val dispatchers: DispatcherProvider

    companion object {
        /**
         * The root scope has no parent job and a fresh provider, so it runs on that provider's
         * main dispatcher.
         */
        fun create(
            scopeName: String = "root_scope_provider",
        ): BitmovinCoroutineScope {
            return DefaultCoroutineScope(scopeName, parentJob = null, dispatchers = DefaultDispatcherProvider())
        }
    }
}

private fun createScope(
    scope: BitmovinCoroutineScope,
    scopeName: String?,
    dispatcher: CoroutineDispatcher,
): BitmovinCoroutineScope {
    // A null scopeName falls back to the dispatcher's toString as the scope name.
    return DefaultCoroutineScope(
        scopeName ?: dispatcher.toString(),
        parentJob = ht.V(scope.coroutineContext),
        dispatchers = scope.dispatchers,
        dispatcher = dispatcher,
    )
}

fun BitmovinCoroutineScope.createDefaultScope(
    scopeName: String? = null,
): CoroutineScope = createScope(this, scopeName, dispatchers.default)

fun BitmovinCoroutineScope.createIoScope(
    scopeName: String? = null,
): CoroutineScope = createScope(this, scopeName, dispatchers.io)

fun BitmovinCoroutineScope.createMainScope(
    scopeName: String? = null,
): CoroutineScope = createScope(this, scopeName, dispatchers.main)

/**
 * Unlike the three wrappers, this keeps the main dispatcher by default and returns a
 * BitmovinCoroutineScope, so it can be derived from again.
 */
fun BitmovinCoroutineScope.createSubScope(scopeName: String): BitmovinCoroutineScope {
    return DefaultCoroutineScope(
        scopeName,
        parentJob = ht.V(this.coroutineContext),
        dispatchers = dispatchers,
    )
}
