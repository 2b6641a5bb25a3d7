/*
 * Pairs a typed callback with a flag for removing it after it runs.
 */
package com.bitmovin.player.core.events

private data class PrivateSubscription<T>(
    val action: (T) -> Unit,
    val removeAfterExecution: Boolean = false,
)
