/*
 * Extension functions on CastContext that read and drive a Cast session by following
 * sessionManager.currentCastSession down to its device, RemoteMediaClient, media status and media
 * info. No session is cached: each function reads the current session again, so the results follow
 * whatever session is active at the moment of the call. The query functions fall back to null,
 * false, 0 or 1 whenever any link in that chain is missing. The startChromecastPlayer functions
 * turn a ChromecastConfigData into MediaInfo through ChromecastMetadataUtils and need a live
 * session, or they throw TfkChromecastException. The transport functions return null instead of
 * throwing when no remote client exists.
 */
package com.valraro.tfkplayer.cast.extensions

import android.net.Uri
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.images.WebImage
import com.valraro.tfkplayer.cast.components.TripleMessageChannel
import com.valraro.tfkplayer.cast.errors.TfkChromecastException
import com.valraro.tfkplayer.cast.pojo.ChromecastConfigData
import com.valraro.tfkplayer.cast.util.ChromecastMetadataUtils
import com.valraro.tfkplayer.cast.views.ChromecastOverlay
import org.json.JSONObject

fun CastContext.getCurrentCastSession(): CastSession? {
    return sessionManager.currentCastSession
}

/**
 * Returns false only when the receiver or its sessionManager is null. Otherwise it returns true
 * once the end request has been made, even if no session was open. Passing false to
 * endCurrentSession asks the framework to end the session without stopping casting on the receiver
 * device.
 */
fun CastContext?.endCurrentSession(): Boolean  {
    this?.sessionManager?.endCurrentSession(false) ?: return false
    return true
}

fun CastContext?.isRemoteMediaPlayerAvailable(): Boolean {
    return this?.sessionManager?.currentCastSession?.remoteMediaClient != null
}

/**
 * Connection is judged by the session having a CastDevice, not by the presence of a
 * RemoteMediaClient; isRemoteMediaPlayerAvailable checks that separately.
 */
fun CastContext?.isRemoteConnected(): Boolean {
    return this?.sessionManager?.currentCastSession?.castDevice != null
}

/**
 * These four state checks answer false both when nothing is connected and when the remote player
 * is simply not in that state, so callers cannot tell the two cases apart.
 */
fun CastContext?.isRemoteBuffering(): Boolean {
    return this?.sessionManager?.currentCastSession?.remoteMediaClient?.isBuffering ?: false

}

fun CastContext?.isRemotePlayingAd(): Boolean {
    return this?.sessionManager?.currentCastSession?.remoteMediaClient?.isPlayingAd ?: false
}

fun CastContext?.isRemotePaused(): Boolean {
    return this?.sessionManager?.currentCastSession?.remoteMediaClient?.isPaused ?: false
}

fun CastContext?.isRemotePlaying(): Boolean {
    return this?.sessionManager?.currentCastSession?.remoteMediaClient?.isPlaying ?: false
}

fun CastContext.getRemoteMediaClient(): RemoteMediaClient? {
    return sessionManager.currentCastSession?.remoteMediaClient
}

fun CastContext.geCastDevice(): CastDevice? {
    return sessionManager.currentCastSession?.castDevice
}

/**
 * Falls back to 1 rather than 0 when there is no session, client or duration, so a missing stream
 * reads as one millisecond long.
 */
fun CastContext.getStreamDuration(): Long {
    return sessionManager.currentCastSession?.remoteMediaClient?.streamDuration ?: 1L
}

fun CastContext.getApproximateStreamPosition(): Long {
    return sessionManager.currentCastSession?.remoteMediaClient?.approximateStreamPosition ?: 0L
}

/**
 * The 0 fallback is returned when there is no media status, which callers cannot tell apart from a
 * player that reports state 0.
 */
fun CastContext.getPlayerState(): Int {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaStatus?.playerState ?: 0
}

fun CastContext.getMetadata(): MediaMetadata? {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo?.metadata
}

fun CastContext.getMetadataString(key: String): String? {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo?.metadata?.getString(key)
}

fun CastContext.getStreamType(): Int {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo?.streamType ?: 0
}

/**
 * Only the first image in the metadata is used. When the metadata has no images, or there is no
 * metadata at all, the result is null.
 */
fun CastContext.getImage(): Uri? {
    val metadata = sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo?.metadata
    return if (metadata != null && metadata.hasImages()) {
        val webImage: WebImage = metadata.images[0]
        webImage.url
    }
    else null
}

/**
 * As with getPlayerState and getStreamType, a missing session or status gives 0.
 */
fun CastContext.getIdleReason(): Int {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaStatus?.idleReason ?: 0
}

fun CastContext.getDeviceName(): String? {
    return sessionManager.currentCastSession?.castDevice?.friendlyName
}

fun CastContext.getMediaStatus(): MediaStatus? {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaStatus
}

fun CastContext.getMediaInfo(): MediaInfo? {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo
}

/**
 * Reads the same "contentid" metadata key that checkCurrentMedia compares against.
 */
fun CastContext.getCurrentMediaId(): String? {
    return sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo?.metadata?.getString("contentid")
}

/**
 * Converts the id to its decimal text, so 42 is compared as "42" with the stored "contentid"
 * string.
 */
fun CastContext.checkCurrentMedia(newContentId: Int, chromecastOverlay: ChromecastOverlay): Int {
    return checkCurrentMedia(newContentId.toString(), chromecastOverlay)
}

// Returns 0 when no media is loaded, 2 when the same media is playing, 3 when another media is playing
fun CastContext.checkCurrentMedia(newContentId: String, chromecastOverlay: ChromecastOverlay): Int {
    // Any missing link, including media loaded without a "contentid" entry, ends here with 0, and
    // the overlay is left untouched.
    val currentContentId = sessionManager.currentCastSession?.remoteMediaClient?.mediaInfo?.metadata?.getString("contentid") ?: return 0
    //the remote media player has ben started with the same media. Update the overlay UI and return
    return if (currentContentId == newContentId) {
        // Marking the overlay as casting is a side effect that happens only on a match; the result
        // 3 leaves the overlay unchanged.
        chromecastOverlay.setCasting()
        2
        //The remote media player has been started by another media.
    } else 3
}

//user friendly extensions functions
@Deprecated("Use the new startChromecastPlayer")
fun CastContext.startChromecastPlayer(
        chromecastConfigData: ChromecastConfigData,
        tripleMessageChannel: TripleMessageChannel? = null,
        position: Long = 1L,
        autoPlay: Boolean = false
) {
    // Metadata is checked first, so a config without metadata fails with code 1006 even when no
    // session exists.
    val data = chromecastConfigData.chromecastMetaData ?: throw TfkChromecastException(1006)
    // When no channel is passed, the shared instance is cast to TripleMessageChannel and init is
    // run on it with this context on every such call.
    val triple = tripleMessageChannel ?: (TripleMessageChannel.instance as TripleMessageChannel).apply { init(this@startChromecastPlayer) }

    val metaData = ChromecastMetadataUtils.createMediaMetaData(data)
    val customData = ChromecastMetadataUtils.createCustomData(chromecastConfigData)
    val customStringData = ChromecastMetadataUtils.createCustomStringData(chromecastConfigData)

    val mediaInfo = ChromecastMetadataUtils.createMediaInfo(
            url = data.videoUrl,
            mediaMetadata = metaData,
            customData = customData,
            streamType = chromecastConfigData.streamType,
            contentType = chromecastConfigData.contentType,
            mediaTracks = chromecastConfigData.extraMediaTracks,
            mediaTrackStyle = chromecastConfigData.extraMediaTrackStyle,
    )

    // The session is checked only after all the media objects are built, so that work is thrown
    // away when the call fails with code 1003.
    val castSession = getCurrentCastSession() ?: throw TfkChromecastException(1003, "Could not start player, castSession == null")
    // This older path passes the position (default 1) and autoPlay (default false) directly
    // instead of building load options.
    ChromecastMetadataUtils.startPlayer(castSession, mediaInfo, customStringData, triple, position, autoPlay)

}

/**
 * The two overloads run the same steps up to the MediaInfo. This one drops the position and
 * autoPlay arguments and instead builds load options from the custom data and the config.
 */
fun CastContext.startChromecastPlayer(
    chromecastConfigData: ChromecastConfigData,
    tripleMessageChannel: TripleMessageChannel? = null,
) {
    val data = chromecastConfigData.chromecastMetaData ?: throw TfkChromecastException(1006)
    val triple = tripleMessageChannel ?: (TripleMessageChannel.instance as TripleMessageChannel).apply { init(this@startChromecastPlayer) }

    val metaData = ChromecastMetadataUtils.createMediaMetaData(data)
    val customData = ChromecastMetadataUtils.createCustomData(chromecastConfigData)
    val customStringData = ChromecastMetadataUtils.createCustomStringData(chromecastConfigData)

    val mediaInfo = ChromecastMetadataUtils.createMediaInfo(
            url = data.videoUrl,
            mediaMetadata = metaData,
            customData = customData,
            streamType = chromecastConfigData.streamType,
            contentType = chromecastConfigData.contentType,
            mediaTracks = chromecastConfigData.extraMediaTracks,
            mediaTrackStyle = chromecastConfigData.extraMediaTrackStyle,
    )

    // The load options are built from the same customData object that went into the MediaInfo.
    val mediaOptions = ChromecastMetadataUtils.createMediaLoadOptions(customData, chromecastConfigData)

    val castSession = getCurrentCastSession() ?: throw TfkChromecastException(1003, "Could not start player, castSession == null")

    ChromecastMetadataUtils.startPlayer(castSession, mediaInfo, mediaOptions, customStringData, triple)
}

/**
 * Each transport call returns null when there is no RemoteMediaClient. Otherwise it returns the
 * client's PendingResult, which the caller can use to watch the outcome.
 */
fun CastContext.play(): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    val controller = getRemoteMediaClient() ?:return null
    return controller.play()
}

fun CastContext.pause(): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    val controller = getRemoteMediaClient() ?: return null
    return controller.pause()
}

/**
 * The JSON object is handed unchanged to the client's pause call as its custom data.
 */
fun CastContext.pause(jsonObject: JSONObject): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    val controller = getRemoteMediaClient() ?: return null
    return controller.pause(jsonObject)
}

fun CastContext.play(jsonObject: JSONObject): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    val controller = getRemoteMediaClient() ?:return null
    return controller.play(jsonObject)
}

/**
 * Like the other transport calls, stop needs only a remote client; it does not end the session,
 * unlike endCurrentSession.
 */
fun CastContext.stop(jsonObject: JSONObject): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    val controller = getRemoteMediaClient() ?: return null
    return controller.stop(jsonObject)
}

fun CastContext.stop(): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    val controller = getRemoteMediaClient() ?: return null
    return controller.stop()
}

fun CastContext.seek(position: Long): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    // The seek options are built before the client check, so they are discarded when there is no
    // session. The position is passed unchanged, in the units MediaSeekOptions expects.
    val seekOptions = MediaSeekOptions.Builder().setPosition(position).build()
    val controller = getRemoteMediaClient() ?: return null
    return controller.seek(seekOptions)
}

fun CastContext.seek(position: Long, resumeState: Int): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    // resumeState is passed unchanged to MediaSeekOptions and decides whether the player resumes,
    // pauses or keeps its state after the seek.
    val seekOptions = MediaSeekOptions.Builder().setPosition(position).setResumeState(resumeState).build()
    val controller = getRemoteMediaClient() ?: return null
    return controller.seek(seekOptions)
}

fun CastContext.seek(position: Long, resumeState: Int, jsonObject: JSONObject): PendingResult<RemoteMediaClient.MediaChannelResult>? {
    // Position, resume state and custom data all go into a single MediaSeekOptions, and the client
    // receives them in one seek request.
    val seekOptions = MediaSeekOptions.Builder()
            .setPosition(position).setResumeState(resumeState).setCustomData(jsonObject).build()
    val controller = getRemoteMediaClient() ?: return null
    return controller.seek(seekOptions)
}
