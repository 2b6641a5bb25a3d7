/*
 * createQueue returns a newly constructed MediaQueue on each call.
 */
package com.bitmovin.player.core.factory

import unnamed.MediaQueue

internal abstract class QueueFactory {
    companion object {
        fun createQueue(): MediaQueue {
            return MediaQueue()
        }
    }
}
