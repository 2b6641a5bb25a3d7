/*
 * Integer error codes the cast player reports through TFKError: one for a receiver playback error
 * and one for a missing remote media client.
 */
package com.valraro.tfkplayer.cast

object TFKCastError {
    internal const val INTERNAL = 200
    internal const val REMOTE_MEDIA_CLIENT_NULL = 201
}
