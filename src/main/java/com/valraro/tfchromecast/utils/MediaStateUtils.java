package com.valraro.tfchromecast.utils;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valraro.tfchromecast.views.ChromecastOverlay;

/**
 * Class to provide access to methods returning player status
 * and information about what is currently playing on the
 * remote device.
 */
public final class MediaStateUtils {

    /**
     * -1 lies outside the MediaStatus player-state constants, so it cannot be mistaken for a state
     * the receiver reports.
     */
    public static final int PLAYER_STATE_PLAYER_UNAVAILABLE = -1;
    /**
     * Likewise, -1 lies outside the MediaStatus idle-reason constants.
     */
    public static final int IDLE_REASON_PLAYER_UNAVAILABLE = -1;

    /*
     * Private constructor to prevent instantiation. This is a simple
     * class, holding only static methods, allowing for static access.
     */
    private MediaStateUtils() {
        //This method does nothing
    }

    /**
     * Returns null when there is no current session or the session has no RemoteMediaClient. Every
     * query here starts from this call, so each one reads the session afresh. Two calls in a row
     * can therefore see different sessions.
     */
    public static RemoteMediaClient getRemoteMediaClient(CastContext castContext) {
        CastSession castSession = CastSessionUtils.getCurrentCastSession(castContext);
        return (castSession == null ? null : castSession.getRemoteMediaClient());
    }

    /**
     * This method attempts to retrieve the MediaInfo of the current
     * session. This method always returns <code>null</code> if no remote
     * media player is available.
     * @return the MediaInfo of the current remote media player or <code>null</code> on failure
     */
    public static MediaInfo getMediaInfo(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.getMediaInfo();
    }

    /**
     * This method attempts to retrieve the player state from the MediaStatus of
     * the current session. This method returns 0 if no remote media player or
     * no MediaStatus is available.
     * @return the player state of the current remote media player, 0 on failure
     */
    public static int getMediaStatus(CastContext castContext) {
        // 0 is also MediaStatus.PLAYER_STATE_UNKNOWN, so a missing player and an unknown state
        // return the same value. getPlayerState returns -1 for a missing player instead.
        int mediaStatus = 0;
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient != null) {
            MediaStatus status = remoteMediaClient.getMediaStatus();
            if (status != null) {
                mediaStatus = status.getPlayerState();
            }
        }

        return mediaStatus;
    }

    /**
     * This method attempts to retrieve a String metadata from the
     * current media playing on the remote device. This method will
     * return <code>null</code> on failure.
     * @param metadataString the String metadata to query
     * @return the metadata for the given field or <code>null</code> on failure
     */
    public static String getMetadataString(CastContext castContext, String metadataString) {
        MediaMetadata metadata = getMetadata(castContext);
        if (metadata == null) {
            return null;
        }
        // Also returns null when the metadata has no value for the key.
        return metadata.getString(metadataString);
    }

    /**
     * This method attempts to retrieve the metadata of the
     * media playing on the remote device. This method will
     * return <code>null</code> on failure.
     * @return the media metadata or <code>null</code> on failure
     */
    public static MediaMetadata getMetadata(CastContext castContext) {
        MediaInfo mediaInfo = getMediaInfo(castContext);
        if (mediaInfo == null) {
            return null;
        }
        return mediaInfo.getMetadata();
    }

    /**
     * This method can be used to verify if a remote player is available.
     * @return {@code true} if and only if a remote player is available
     */
    public static boolean isRemoteMediaPlayerAvailable(CastContext castContext) {
        return getRemoteMediaClient(castContext) != null;
    }

    /**
     * This method can be used to verify if a remote player is playing.
     * @return {@code true} if and only if a remote player is playing
     */
    public static boolean isRemotePlaying(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient != null) {
            return remoteMediaClient.isPlaying();
        }
        return false;
    }

    /**
     * This method can be used to verify if a remote player is paused.
     *
     * @return {@code true} if and only if a remote player is paused
     */
    public static boolean isRemotePaused(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient != null) {
            return remoteMediaClient.isPaused();
        }
        return false;
    }

    /**
     * This method can be used to verify if a remote player is buffering.
     *
     * @return {@code true} if and only if the remote player is buffering
     */
    public static boolean isRemoteBuffering(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient != null) {
            return remoteMediaClient.isBuffering();
        }
        return false;
    }

    /**
     * This method can be used to retrieve the stream length in milliseconds.
     * This method will return 1 if no player is available.
     *
     * @return the length of the stream in milliseconds, 1 if no player is available
     */
    public static long getStreamDuration(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient != null) {
            return remoteMediaClient.getStreamDuration();
        }
        // The fallback is 1, not 0, so a caller dividing by the duration avoids a division by zero
        // when no player is connected.
        return 1;
    }

    /**
     * This method attempts to retrieve the {@code contentId} from the
     * current remote player. The returned value can be used to check whether
     * a given player is the current player connected to by the user. This method
     * returns {@code null} if no player is connected.
     *
     * @return the {@code contentId} or {@code null} on failure
     */
    public static String getCurrentMediaId(CastContext castContext) {
        MediaInfo mediaInfo = getMediaInfo(castContext);
        if (mediaInfo == null) {
            return null;
        }
        // The id is read from the metadata under the key "contentid", not from
        // MediaInfo.getContentId(). getMetadataString fetches the MediaInfo again.
        return getMetadataString(castContext, "contentid");
    }

    /**
     * This method attempts to check if the current integer content id corresponds
     * to that of the remote media playing on the cast device. This method
     * returns 0 if the remote media id is null, 2 if the remote and current id:s
     * equals and returns 3 if they do not. The id is converted to a String and passed
     * to {@link #checkCurrentMedia(CastContext, String, ChromecastOverlay)}.
     *
     * @param mediaContentId the media id to check
     * @return 2 if the media id equals to that of the cast device, 3 if not, and 0 on null
     */
    public static int checkCurrentMedia(CastContext castContext, int mediaContentId, ChromecastOverlay overlay) {
        // String.valueOf gives plain decimal, so 42 matches a remote id of "42" but not "042".
        return checkCurrentMedia(castContext, String.valueOf(mediaContentId), overlay);
    }

    /**
     * This method attempts to check if the current media content id corresponds
     * to that of the remote media playing on the cast device. This method
     * returns 0 if the remote media id is null, 2 if the remote and current id:s
     * equals and returns 3 if they do not.
     *
     * @param mediaContentId the media id to check
     * @return 2 if equals, 3 if not, and 0 if null
     */
    public static int checkCurrentMedia(CastContext castContext, String mediaContentId, ChromecastOverlay overlay) {
        // A missing session, media info, metadata or "contentid" value all give 0.
        String castedMediaId = getMetadataString(castContext, "contentid");
        if (castedMediaId == null) {
            return 0;
        }
        // The comparison is exact and case-sensitive. A null mediaContentId never matches and
        // gives 3.
        if (castedMediaId.equals(mediaContentId)) {
            // The overlay is updated only on a match, and it may be null.
            if (overlay != null) {
                // update the overlay
                overlay.setCasting();
            }
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * This method attempts to retrieve the current stream position on the remote
     * device. This method returns 0 if no remote player is present.
     * @return the current position in the stream or 0 on failure
     */
    public static long getApproximateStreamPosition(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return 0;
        }
        // A failure returns 0, which cannot be told apart from a real position at the start of the
        // stream.
        return remoteMediaClient.getApproximateStreamPosition();
    }

    /**
     * This method attempts to retrieve the stream type of the stream
     * that is currently playing on the remote device. This method returns
     * 0 if no remote player is present.
     * @return the current stream type or 0 on failure
     */
    public static int getStreamType(CastContext castContext) {
        MediaInfo mediaInfo = getMediaInfo(castContext);
        if (mediaInfo == null) {
            return 0;
        }
        // A failure returns 0, the same value as MediaInfo.STREAM_TYPE_NONE.
        return mediaInfo.getStreamType();
    }

    /**
     * This method attempts to retrieve the URI of the current stream's
     * image. If the metadata has no image or no metadata exists, this
     * method returns {@code null}.
     * @return the uri of the stream's image or {@code null} on failure
     */
    public static Uri getImage(CastContext castContext) {
        MediaMetadata metadata = getMetadata(castContext);
        if (metadata != null && metadata.hasImages()) {
            // Only the first image is used. hasImages guards against an empty image list.
            return metadata.getImages().get(0).getUrl();
        }
        return null;
    }

    /**
     * This method returns constant describing the player state. If no remote
     * player is present, the method returns {@link #PLAYER_STATE_PLAYER_UNAVAILABLE}.
     * @return a constant describing the player state
     */
    public static int getPlayerState(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return PLAYER_STATE_PLAYER_UNAVAILABLE;
        }
        return remoteMediaClient.getPlayerState();
    }

    /**
     * This method returns the {@code idleReason} of the receiver. If no remote
     * player is present, the method returns {@link #IDLE_REASON_PLAYER_UNAVAILABLE}.
     * @return the reason that this player is idle, or {@link #IDLE_REASON_PLAYER_UNAVAILABLE}
     * if the player is unavailable
     */
    public static int getIdleReason(CastContext castContext) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient(castContext);
        if (remoteMediaClient == null) {
            return IDLE_REASON_PLAYER_UNAVAILABLE;
        }
        return remoteMediaClient.getIdleReason();
    }
}
