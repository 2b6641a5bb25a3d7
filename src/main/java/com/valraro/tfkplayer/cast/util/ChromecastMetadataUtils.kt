/*
 * Turns ChromecastMetaData and ChromecastConfigData into Cast SDK objects and JSON payloads, then
 * starts playback on a CastSession. Per-item data goes through createMediaMetaData and then
 * createMediaInfo; createMediaQueueItem wraps the result for queues. Config-wide values become
 * JSON custom data or MediaLoadOptions. createCustomStringData builds the ordered strings that
 * either startPlayer sends over the TripleMessageChannel before it asks the remote media client to
 * load. The object keeps no state except its log tag, and every expected failure is raised as a
 * TfkChromecastException with a numeric code.
 */
package com.valraro.tfkplayer.cast.util

import android.net.Uri
import android.util.Log
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.google.gson.Gson
import com.valraro.tfkplayer.cast.components.TripleMessageChannel
import com.valraro.tfkplayer.cast.errors.TfkChromecastException
import com.valraro.tfkplayer.cast.pojo.CastCustomData
import com.valraro.tfkplayer.cast.pojo.ChromecastConfigData
import com.valraro.tfkplayer.cast.pojo.ChromecastMetaData
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar

/**
 * Builds the objects used to load media on a Chromecast receiver
 */
object ChromecastMetadataUtils {

    /**
     * Only the warning for unsupported customParams values uses this tag.
     */
    private val logTag = ChromecastMetadataUtils::class.java.simpleName

    /**
     * Mutates the given builder and returns it for chaining; a null customData leaves the
     * builder's custom data unset.
     */
    private fun applyCustomData(mediaInfoBuilder: MediaInfo.Builder, customData: JSONObject?): MediaInfo.Builder {
        if (customData != null) {
            mediaInfoBuilder.setCustomData(customData)
        }
        return mediaInfoBuilder
    }

    /**
     * Mutates and returns the same builder; a null metadata raises code 1002 instead of building
     * media without metadata.
     */
    @Throws(TfkChromecastException::class)
    private fun applyMetadata(mediaInfoBuilder: MediaInfo.Builder, mediaMetadata: MediaMetadata?): MediaInfo.Builder {
        if (mediaMetadata == null) {
            throw TfkChromecastException(1002, "The metadata must be set")
        }
        mediaInfoBuilder.setMetadata(mediaMetadata)
        return mediaInfoBuilder
    }

    /**
     * Add the keys and values from customParams
     */
    fun addCustomValuesToMediaMetadata(mediaMetadata: MediaMetadata, chromecastMetaData: ChromecastMetaData) {
        // The runtime type of each value picks the put method, and unsupported types are logged
        // and dropped rather than failing the call. For example, "season" to 3 is stored with
        // putInt, but 3L (a Long) or 3.0f (a Float) matches no branch and is only logged.
        for ((key, value) in chromecastMetaData.customParams) {
            when (value) {
                is String -> mediaMetadata.putString(key, value)
                is Int -> mediaMetadata.putInt(key, value)
                is Double -> mediaMetadata.putDouble(key, value)
                is Calendar -> mediaMetadata.putDate(key, value)
                else -> Log.w(logTag, "invalid value:$value for key: $key; String, Integer, Double and Calendar are supported")
            }
        }
    }

    /**
     * The license fields are written first and the config's customData entries after them, so a
     * customData key named "license" replaces the earlier value. Any JSONException from put is
     * wrapped as code 1000.
     */
    @Throws(TfkChromecastException::class)
    fun createCustomData(chromecastConfigData: ChromecastConfigData): JSONObject {
        val customData = JSONObject()
        try {
            customData.put("licenseCustomData", chromecastConfigData.licenseCustomData)
            customData.put("license", chromecastConfigData.license)
            for ((key, value) in chromecastConfigData.customData) run {
                customData.put(key, value)
            }
            return customData
        } catch (e: JSONException) {
            throw TfkChromecastException(1000, "Could not create json", e)
        }
    }

    /**
     * The list order is fixed: an updateContentItem JSON first (when there is metadata), then the
     * licenseCustomData and license wrappers, then extraMessages. Both startPlayer overloads send
     * the strings in this order.
     */
    @Throws(TfkChromecastException::class)
    fun createCustomStringData(chromecastConfigData: ChromecastConfigData): List<String> {
        val gson = Gson()

        val customStringData = ArrayList<String>()

        // Each value is wrapped in a CastCustomData together with its label and serialized with
        // Gson, unlike createCustomData, which puts the values straight into one JSONObject.
        val jsonStringData = gson.toJson(CastCustomData("licenseCustomData", chromecastConfigData.licenseCustomData))
        val jsonStringLicense = gson.toJson(CastCustomData("license", chromecastConfigData.license))

        // A single chromecastMetaData takes precedence. Otherwise only the first list element is
        // described, and an empty list fails with IndexOutOfBoundsException from the [0] access.
        val chromecastMetaData = chromecastConfigData.chromecastMetaData
        if (chromecastMetaData == null) {
            val chromecastMetaDataList = chromecastConfigData.chromecastMetaDataList
            if (chromecastMetaDataList != null) {
                val jsonObjectUpdateContentItem = createUpdateContentItemJson(chromecastMetaDataList[0])
                customStringData.add(jsonObjectUpdateContentItem.toString())
            }
        } else {
            val jsonObjectUpdateContentItem = createUpdateContentItemJson(chromecastMetaData)
            customStringData.add(jsonObjectUpdateContentItem.toString())
        }

        customStringData.add(jsonStringData)
        customStringData.add(jsonStringLicense)
        customStringData.addAll(chromecastConfigData.extraMessages)

        return customStringData
    }

    /**
     * Combines every per-media setting in one MediaInfo. Custom data and metadata are applied
     * before the optional tracks and style. A null track list or style leaves the builder's
     * default in place.
     */
    @Deprecated("Use the new createMediaInfo")
    @Throws(TfkChromecastException::class)
    fun createMediaInfo(url: String, mediaMetadata: MediaMetadata, customData: JSONObject,
                        streamType: Int, contentType: String,
                        mediaTracks: List<MediaTrack>?,
                        mediaTrackStyle: TextTrackStyle?): MediaInfo {
        val mediaInfoBuilder = MediaInfo.Builder(url)
                .setStreamType(streamType)
                .setContentType(contentType)

        applyCustomData(mediaInfoBuilder, customData)
        applyMetadata(mediaInfoBuilder, mediaMetadata)

        if (mediaTracks != null) {
            mediaInfoBuilder.setMediaTracks(mediaTracks)
        }
        if (mediaTrackStyle != null) {
            mediaInfoBuilder.setTextTrackStyle(mediaTrackStyle)
        }

        return mediaInfoBuilder.build()
    }

    /**
     * Position, autoplay and playback rate always come from the config. Custom data and active
     * track ids are set only when non-null, so the receiver gets the SDK defaults otherwise.
     */
    fun createMediaLoadOptions(customJsonData: JSONObject?, chromecastConfigData: ChromecastConfigData): MediaLoadOptions {
            val mediaLoadOptionsBuilder = MediaLoadOptions.Builder()
                    .setPlayPosition(chromecastConfigData.position)
                    .setAutoplay(chromecastConfigData.autoPlay)
                    .setPlaybackRate(chromecastConfigData.playbackRate)

            if (customJsonData != null) {
                mediaLoadOptionsBuilder.setCustomData(customJsonData)
            }

            val activeTrackIds = chromecastConfigData.activeTrackIds
            if (activeTrackIds != null) {
                mediaLoadOptionsBuilder.setActiveTrackIds(activeTrackIds)
            }

            return mediaLoadOptionsBuilder.build()
    }

    /**
     * Writes each title twice: once under the lower-case custom keys for the receiver, and once
     * under the standard title and subtitle keys that Cast UIs display.
     */
    fun createMediaMetaData(chromecastMetaData: ChromecastMetaData): MediaMetadata {
        val movieMetadata = MediaMetadata()

        movieMetadata.putString("programtitle", chromecastMetaData.programTitle)
        movieMetadata.putString("episodetitle", chromecastMetaData.episodeTitle)
        movieMetadata.putString("contentid", chromecastMetaData.contentId)

        // An unset broadcaster (-1) is sent as an empty string
        if (chromecastMetaData.broadcaster != -1) {
            // The "broadcaster" key holds an Int or a String depending on the value, so consumers
            // must accept both. For example, broadcaster 5 is stored as the int 5.
            movieMetadata.putInt("broadcaster", chromecastMetaData.broadcaster)
        } else {
            movieMetadata.putString("broadcaster", "")
        }
        movieMetadata.putString("contentiddeelnemer", chromecastMetaData.contentIdDeelnemer)

        // An image is added on every call, using the default 160x90 size unless the metadata
        // overrides it.
        movieMetadata.addImage(WebImage(Uri.parse(chromecastMetaData.imageUrl), chromecastMetaData.imageWidth, chromecastMetaData.imageHeight))

        movieMetadata.putString(MediaMetadata.KEY_TITLE, chromecastMetaData.programTitle)
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, chromecastMetaData.episodeTitle)

        // Custom values are written after the fixed keys, so a custom key with the same name as a
        // fixed one replaces it.
        addCustomValuesToMediaMetadata(movieMetadata, chromecastMetaData)

        return movieMetadata
    }


    @Throws(TfkChromecastException::class)
    fun createMediaQueueItems(chromecastConfigData: ChromecastConfigData): Array<MediaQueueItem> {
        // A null list fails with code 1007. An empty list yields an empty array.
        val chromecastMetaDataList = chromecastConfigData.chromecastMetaDataList ?:
            throw TfkChromecastException(1007,
                    "Exception while starting the player, chromecastMetaDataList == null")

        // Items keep the list order. Each one rebuilds the same config-level custom data.
        val mediaQueueItems = Array(chromecastMetaDataList.size) { index ->
            createMediaQueueItem(chromecastConfigData, chromecastMetaDataList[index])
        }

        return mediaQueueItems
    }


    @Throws(TfkChromecastException::class)
    fun createMediaQueueItem(chromecastConfigData: ChromecastConfigData, chromecastMetaData: ChromecastMetaData): MediaQueueItem {

        // Per-item fields come from chromecastMetaData. Stream type, content type, tracks and
        // custom data come from the shared config.
        val movieMetadata = createMediaMetaData(chromecastMetaData)

        val jsonStringData = createCustomData(chromecastConfigData)

        val mediaInfo = createMediaInfo(chromecastMetaData.videoUrl, movieMetadata, jsonStringData,
                chromecastConfigData.streamType, chromecastConfigData.contentType,
                chromecastConfigData.extraMediaTracks, chromecastConfigData.extraMediaTrackStyle)

        // Queue autoplay and preload time are taken per item, not from the config's autoPlay.
        val mediaQueueItem = MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(chromecastMetaData.autoPlay)
                .setPreloadTime(chromecastMetaData.preloadTime)
                .build()

        return mediaQueueItem
    }

    @Throws(TfkChromecastException::class)
    fun createUpdateContentItemJson(metaData: ChromecastMetaData): JSONObject {
        try {
            val jsonObjectUpdateContentItem = JSONObject()
            val jsonObjectValue = JSONObject()
            jsonObjectValue.put("programtitle", metaData.programTitle)
            jsonObjectValue.put("episodetitle", metaData.episodeTitle)
            jsonObjectValue.put("contentid", metaData.contentId)
            jsonObjectValue.put("broadcaster", if (metaData.broadcaster == -1) "" else metaData.broadcaster)
            jsonObjectValue.put("contentiddeelnemer", metaData.contentIdDeelnemer)
            jsonObjectValue.put("imageurl", metaData.imageUrl)
            jsonObjectUpdateContentItem.put("value", jsonObjectValue).put("type", "updateContentItem")
            return jsonObjectUpdateContentItem
        } catch (e: JSONException) {
            throw TfkChromecastException(1001, "Error converting JSON UpdateContentItem", e)
        }
    }

    @Throws(TfkChromecastException::class)
    fun startPlayer(castSession: CastSession,
                    mediaInfo: MediaInfo,
                    customStringData: List<String>,
                    tripleMessageChannel: TripleMessageChannel, seek:Long, autoPlay: Boolean) {

        // The check makes a missing media client fail with code 1003 before any message is sent.
        if (castSession.remoteMediaClient == null) {
            throw TfkChromecastException(1003, "Could not start player, castSession.getRemoteMediaClient() == null")
        }

        // Every custom string is sent before the load request, in list order.
        for (jsonString in customStringData) {
            tripleMessageChannel.sendMessage(castSession, jsonString)
        }

        // Builds the load with MediaLoadRequestData, where seek is the start position in
        // milliseconds.
        val loadRequestData = MediaLoadRequestData.Builder()
                .setAutoplay(autoPlay)
                .setMediaInfo(mediaInfo)
                .setCurrentTime(seek)
                .build()

        val remoteMediaClient = castSession.remoteMediaClient
        // The client is read again and called with a safe call, so if it has become null since the
        // check, the load is skipped without an error.
        remoteMediaClient?.load(loadRequestData)

    }

    /**
     * Sets only the URL, stream type, content type and metadata. Custom data and active tracks are
     * meant to travel in the MediaLoadOptions from createMediaLoadOptions.
     */
    @Throws(TfkChromecastException::class)
    fun createMediaInfo(url: String, mediaMetadata: MediaMetadata,
                        streamType: Int, contentType: String): MediaInfo {
        val mediaInfoBuilder = MediaInfo.Builder(url)
                .setStreamType(streamType)
                .setContentType(contentType)

        return applyMetadata(mediaInfoBuilder, mediaMetadata).build()
    }

    /**
     * Pairs with the shorter createMediaInfo and createMediaLoadOptions. Position, autoplay, rate
     * and custom data all arrive through mediaLoadOptions.
     */
    @Throws(TfkChromecastException::class)
    fun startPlayer(castSession: CastSession, mediaInfo: MediaInfo, mediaLoadOptions: MediaLoadOptions,
                    customStringData: List<String>, tripleMessageChannel: TripleMessageChannel) {

        if (castSession.remoteMediaClient == null) {
            throw TfkChromecastException(1003, "Could not start player, castSession.getRemoteMediaClient() == null")
        }

        // As in the other overload, all messages go out before load is called.
        for (jsonString in customStringData) {
            tripleMessageChannel.sendMessage(castSession, jsonString)
        }

        val remoteMediaClient = castSession.remoteMediaClient
        remoteMediaClient?.load(mediaInfo, mediaLoadOptions)
    }
}
