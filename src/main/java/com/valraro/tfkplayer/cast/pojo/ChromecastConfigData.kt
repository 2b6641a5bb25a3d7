/*
 * Holds the settings for casting media as one immutable value: license fields, stream and content
 * type, start position, autoplay, rate, active track ids, custom data, extra messages, extra text
 * tracks with their style, and either one metadata item or a list of them. The secondary
 * constructors fill in defaults and set exactly one of the two metadata fields.
 */
package com.valraro.tfkplayer.cast.pojo

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle

/**
 * The primary constructor has no defaults and lets both metadata fields be null or both be set, so
 * only the secondary constructors guarantee that exactly one is filled.
 */
data class ChromecastConfigData(
    val licenseCustomData: String,
    val license :  String,
    val streamType: Int,
    val contentType :  String,
    val position : Long,
    val autoPlay : Boolean,
    val playbackRate :  Double,
    val activeTrackIds :  LongArray?,
    val customData : Map<String,Any>,
    val chromecastMetaData : ChromecastMetaData?,
    val chromecastMetaDataList : List<ChromecastMetaData>?,
    val extraMessages : ArrayList<String>,
    val extraMediaTracks : List<MediaTrack>?,
    val extraMediaTrackStyle : TextTrackStyle?
){
    /**
     * Single-item form: ChromecastConfigData(chromecastMetaData = m) gives license "none", a
     * buffered stream type, content type text/xml, position 1L, autoplay off, rate 1.0 and a null
     * list. Default expressions run on each call, so every instance gets its own new HashMap and
     * ArrayList.
     */
    constructor(
        licenseCustomData: String = "none",
        license :  String = "none",
        streamType: Int = MediaInfo.STREAM_TYPE_BUFFERED,
        contentType :  String = "text/xml",
        position : Long = 1L,
        autoPlay : Boolean = false,
        playbackRate :  Double = 1.0,
        activeTrackIds :  LongArray? = null,
        customData : Map<String,Any> = HashMap(),
        chromecastMetaData : ChromecastMetaData,
        extraMessages : ArrayList<String> = ArrayList(),
        extraMediaTracks : List<MediaTrack>? = null,
        extraMediaTrackStyle : TextTrackStyle? = null
    ):this(
        licenseCustomData,
        license ,
        streamType,
        contentType ,
        position ,
        autoPlay ,
        playbackRate ,
        activeTrackIds ,
        customData,
        chromecastMetaData,
        null,
        extraMessages,
        extraMediaTracks,
        extraMediaTrackStyle)

    /**
     * Kotlin picks this form over the single-item one by the type of the metadata argument. It
     * passes null for chromecastMetaData, so code that reads this class must check which of the
     * two fields is present.
     */
    constructor(
        licenseCustomData: String = "none",
        license :  String = "none",
        streamType: Int = MediaInfo.STREAM_TYPE_BUFFERED,
        contentType :  String = "text/xml",
        position : Long = 1L,
        autoPlay : Boolean = false,
        playbackRate :  Double = 1.0,
        activeTrackIds :  LongArray? = null,
        customData : Map<String,Any> = HashMap(),
        chromecastMetaDataList : List<ChromecastMetaData>,
        extraMessages : ArrayList<String> = ArrayList(),
        extraMediaTracks : List<MediaTrack>? = null,
        extraMediaTrackStyle : TextTrackStyle? = null
    ):this(
        licenseCustomData,
        license ,
        streamType,
        contentType ,
        position ,
        autoPlay ,
        playbackRate ,
        activeTrackIds ,
        customData,
        null,
        chromecastMetaDataList,
        extraMessages,
        extraMediaTracks,
        extraMediaTrackStyle)

}
