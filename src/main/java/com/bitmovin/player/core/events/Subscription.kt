/*
 * Pairs a Timestamped callback with a flag for removing it after it runs.
 */
package com.bitmovin.player.core.events

private data class Subscription(
    val action: (Timestamped) -> Unit,
    val removeAfterExecution: Boolean = false,
)
