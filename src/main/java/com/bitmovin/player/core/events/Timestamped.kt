/*
 * Sealed base whose mutable timestamp defaults to wall-clock milliseconds at creation.
 */
package com.bitmovin.player.core.events

internal sealed class Timestamped {
    var timestamp: Long = System.currentTimeMillis()
}
