/*
 * createHolder builds a new StreamHolder. attachListener attaches the player emitter to the given
 * EventEmitter3 and returns that same emitter typed as EventEmitter.
 */
package com.bitmovin.player.core.factory

import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.events.EventEmitter3
import unnamed.StreamHolder

internal abstract class StreamFactory {
    companion object {
        fun createHolder(): StreamHolder {
            return StreamHolder()
        }

        fun attachListener(emitter: EventEmitter3, playerEventEmitter: EventEmitter2): EventEmitter {
            emitter.attach(playerEventEmitter)
            return emitter
        }
    }
}
