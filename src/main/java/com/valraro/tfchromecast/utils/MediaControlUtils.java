package com.valraro.tfchromecast.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.valraro.tfchromecast.components.TripleMessageChannel;
import com.valraro.tfchromecast.errors.TFChromecastException;
import com.valraro.tfchromecast.pojos.ChromecastConfigData;

import java.util.List;

import org.json.JSONObject;

/**
 * Helper class to contain all methods which control media - playback or loading new queues.
 */
public final class MediaControlUtils {

    /*
     * Private constructor to avoid instantiating this class in any way.
     */
    private MediaControlUtils() {
        //This method does nothing
    }


    /**
     * Used to start a player on the cast device.
     *
     * @throws TFChromecastException if the player could not be started, i.e. if there is no cast session
     */
    @Deprecated
    public static void startChromecastPlayer(
            @NonNull ChromecastConfigData configData,
            CastSession castSession,
            TripleMessageChannel messageChannel,
            long position,
            boolean autoplay) throws TFChromecastException {

        //Get the data for the MediaInfo
        MediaMetadata mediaMetadata = ChromecastMetadataUtils.createMediaMetaData(configData.chromecastMetaData);
        JSONObject customData = ChromecastMetadataUtils.createCustomData(configData);
        List<String> customStringData = ChromecastMetadataUtils.createCustomStringData(configData);

        MediaInfo mediaInfo = ChromecastMetadataUtils.createMediaInfo(configData.chromecastMetaData.videoUrl, mediaMetadata, customData, configData.streamType, configData.contentType);

        //Set the variables that may (can) have changed
        configData.position = position;
        // position and autoPlay are written into the caller's configData. This happens after
        // customData and mediaInfo are built and before createMediaLoadOptions reads configData.
        // The change stays in configData even if loadMedia then throws.
        configData.autoPlay = autoplay;
        //Create the MediaLoadOptions
        MediaLoadOptions mediaLoadOptions = ChromecastMetadataUtils.createMediaLoadOptions(customData, configData);

        // Throws TFChromecastException 1003 when there is no session or no RemoteMediaClient. All
        // media data above is built before that check.
        loadMedia(castSession, mediaInfo, customStringData, messageChannel, mediaLoadOptions);

    }

    /**
     * Used to start a player on the cast device.
     *
     * @throws TFChromecastException if the player could not be started, i.e. if there is no cast session
     */
    public static void startChromecastPlayer(
            @NonNull ChromecastConfigData configData,
            CastSession castSession,
            TripleMessageChannel messageChannel) throws TFChromecastException {

        //Get the data for the MediaInfo
        MediaMetadata mediaMetadata = ChromecastMetadataUtils.createMediaMetaData(configData.chromecastMetaData);
        JSONObject customData = ChromecastMetadataUtils.createCustomData(configData);
        List<String> customStringData = ChromecastMetadataUtils.createCustomStringData(configData);

        MediaInfo mediaInfo = ChromecastMetadataUtils.createMediaInfo(configData.chromecastMetaData.videoUrl, mediaMetadata, customData, configData.streamType, configData.contentType);

        //Create the MediaLoadOptions
        MediaLoadOptions mediaLoadOptions = ChromecastMetadataUtils.createMediaLoadOptions(customData, configData);

        // Unlike the deprecated overload, position and autoPlay are taken from configData
        // unchanged.
        loadMedia(castSession, mediaInfo, customStringData, messageChannel, mediaLoadOptions);
    }

    /**
     * Loads a media to the Cast device. Before loading, this method sends each of the given
     * string messages on the cast channel.
     */
    private static void loadMedia(CastSession castSession, MediaInfo mediaInfo, List<String> customStringData, TripleMessageChannel messageChannel, MediaLoadOptions mediaLoadOptions) throws TFChromecastException {
        //Try to send messages on the messageChannel and load media
        if (castSession != null && castSession.getRemoteMediaClient() != null) {

            //Send the messages as strings
            for (String customDataString : customStringData) {
                // Every message is sent, in list order, before the load request. customStringData
                // must not be null. An empty list goes straight to the load. The PendingResult of
                // load is not kept, so a failed load is not reported to the caller.
                messageChannel.sendMessage(castSession, customDataString);
            }
            //Load the media
            castSession.getRemoteMediaClient().load(mediaInfo, mediaLoadOptions);
        } else {
            // The same code 1003 covers both a missing session and a missing RemoteMediaClient,
            // and loadQueue uses it too.
            throw new TFChromecastException(1003, "Could not start player, castSession == null || castSession.getRemoteMediaClient() == null");
        }
    }

    /**
     * Replaces the receiver's queue with the items built from configData, starting at startIndex
     * with the given repeatMode. The same string messages as for a single load are sent first.
     */
    public static void startChromecastQueue(
            ChromecastConfigData configData,
            CastSession castSession,
            @Nullable JSONObject customData,
            int startIndex,
            int repeatMode,
            TripleMessageChannel messageChannel) throws TFChromecastException {

        //Get the messages to send on the messageChannel
        List<String> customStringData = ChromecastMetadataUtils.createCustomStringData(configData);

        //Get the array of MediaQueueItems
        MediaQueueItem[] mediaQueueItems = ChromecastMetadataUtils.createMediaQueueItems(configData);

        // Messages and queue items are built before the session is checked, so they are built even
        // when 1003 is then thrown.
        loadQueue(castSession, mediaQueueItems, customStringData, customData, messageChannel, startIndex, repeatMode);

    }

    private static void loadQueue(CastSession castSession, MediaQueueItem[] mediaQueueItems, List<String> customStringData, @Nullable JSONObject customData, TripleMessageChannel messageChannel, int startIndex, int repeatMode) throws TFChromecastException {
        //Try to send messages on the messageChannel and load new queue

        if (castSession != null && castSession.getRemoteMediaClient() != null) {
            //Send the messages as strings
            for (int i = 0; i < customStringData.size(); i++) {
                // Messages go out in list order before queueLoad, as in loadMedia.
                messageChannel.sendMessage(castSession, customStringData.get(i));
            }
            // customData is passed on as given, null included. The PendingResult is discarded, so
            // queue load failures are not reported here.
            castSession.getRemoteMediaClient().queueLoad(mediaQueueItems, startIndex, repeatMode, customData);

        } else {
            throw new TFChromecastException(1003, "Could not start player, castSession == null || castSession.getRemoteMediaClient() == null");
        }
    }

    //
    //  Methods which exists to avoid the need to check for RemoteMediaClient.
    //

    /**
     *
     * Starts playback
     *
     * @return a PendingResult which can contain information about the result of starting playback
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> play(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        // Every control method below returns null instead of a PendingResult when there is no
        // session or RemoteMediaClient. Callers must check for null before attaching a result
        // callback.
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.play();
    }

    /**
     *
     * Starts playback
     *
     * @return a PendingResult which can contain information about the result of starting playback
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> play(CastContext castContext, JSONObject customData) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.play(customData);
    }

    /**
     *
     * Pauses playback
     *
     * @return a PendingResult which can contain information about the result of pausing playback
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> pause(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.pause();
    }

    /**
     *
     * Pauses playback
     *
     * @return a PendingResult which can contain information about the result of pausing playback
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> pause(CastContext castContext, JSONObject customData) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.pause(customData);
    }

    /**
     * Seeks a position in the stream
     *
     * @param position seek position in milliseconds
     * @return a PendingResult which can contain information about the result of seeking
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> seek(CastContext castContext, long position) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        // position is in milliseconds. The resume state is left to the RemoteMediaClient default.
        return remoteMediaClient.seek(position);
    }

    /**
     * Seeks a position in the stream
     *
     * @param position seek position in milliseconds
     * @param resumeState the state in which playback resumes after seeking
     * @return a PendingResult which can contain information about the result of seeking
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> seek(CastContext castContext, long position, int resumeState) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        // resumeState is passed on unchecked to RemoteMediaClient.seek.
        return remoteMediaClient.seek(position, resumeState);
    }


    /**
     * Seeks a position in the stream
     *
     * @param position seek position in milliseconds
     * @param resumeState the state in which playback resumes after seeking
     * @param customData optional JSONObject, use null to ignore
     * @return a PendingResult which can contain information about the result of seeking
     */

    public static PendingResult<RemoteMediaClient.MediaChannelResult> seek(CastContext castContext, long position, int resumeState, JSONObject customData) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.seek(position, resumeState, customData);
    }

    /**
     * Stops playback
     *
     * @return a PendingResult which can contain information about the result of stopping playback
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> stop(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.stop();
    }

    /**
     * Stops playback
     *
     * @return a PendingResult which can contain information about the result of stopping playback
     */
    public static PendingResult<RemoteMediaClient.MediaChannelResult> stop(CastContext castContext, JSONObject customData) {
        RemoteMediaClient remoteMediaClient = MediaStateUtils.getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.stop(customData);
    }
}
