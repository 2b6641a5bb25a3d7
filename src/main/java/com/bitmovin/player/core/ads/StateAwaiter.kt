/*
 * Suspends until an ad break's load state is LOADED or finished, and returns that state, checking
 * the current state before listening for changes.
 */
package com.bitmovin.player.core.ads

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

internal suspend fun awaitLoaded(adBreak2: AdBreak2): AdLoadState =
    callbackFlow {
        // Sending the current state first lets the call return at once when the break is already
        // loaded or finished.
        trySendBlocking(adBreak2.loadState)
        val listener = object : AdStateListener {
            override fun onStateChanged(adBreak: AdBreak2, state: AdLoadState) {
                trySendBlocking(state)
            }
        }
        adBreak2.addStateListener(listener)
        // first cancels the flow after a match, which runs awaitClose and removes the listener.
        awaitClose { adBreak2.removeStateListener(listener) }
    }.first { it.isFinished || it == AdLoadState.LOADED }
