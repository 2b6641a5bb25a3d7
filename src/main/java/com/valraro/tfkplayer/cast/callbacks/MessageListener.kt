/*
 * Callbacks a listener registers with TripleMessageChannel to get incoming messages and the
 * outcome of each send.
 */
package com.valraro.tfkplayer.cast.callbacks

import com.google.android.gms.cast.CastDevice
import com.google.android.gms.common.api.Status

interface MessageListener {
    fun onMessageReceived(castDevice: CastDevice, namespace: String, message: String)

    fun onMessageSend(message: String)

    fun onMessageSendError(message: String, result: Status)
}
