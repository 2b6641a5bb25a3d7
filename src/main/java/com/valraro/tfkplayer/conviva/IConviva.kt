/*
 * Declares callbacks for reporting player errors, playback and ad state changes, seek actions and
 * session stop, plus nullable Conviva settings.
 */
package com.valraro.tfkplayer.conviva

import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo

interface IConviva {
    var settings: TFKConvivaSettings?

    fun onError(playerError: TFKError)
    fun onStateChanged(state: TFKState)
    fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo)
    fun sendSeekStart(position: Long)
    fun sendSeekEnd()
    fun sendSeekButtonUp()
    fun sendSeekButtonDown()
    fun stopSession()
}
