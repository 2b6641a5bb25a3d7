/*
 * Callback contract through which the cast player reports active track ids, new media metadata and
 * the end of casting.
 */
package com.valraro.tfkplayer.cast

import com.google.android.gms.cast.MediaInfo

interface TFKCastDataListener {

    fun onTrackIdUpdated(trackIdList: LongArray)
    fun onMetaDataUpdated(mediaInfo: MediaInfo)
    fun onCastStopped()
}
