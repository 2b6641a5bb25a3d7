/*
 * Stand-in for Adobe's video heartbeat library (com.adobe.primetime.va.simple), which no registry
 * serves. Called members only. It follows the session's state; heartbeats go to no server.
 */
package com.adobe.primetime.va.simple;

import java.util.Map;

public class MediaHeartbeat {

    public interface MediaHeartbeatDelegate {
        MediaObject getQoSObject();

        Double getCurrentPlaybackTime();
    }

    public enum Event {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, SeekStart, SeekComplete, BufferStart, BufferComplete
    }

    public static final class StreamType {
        public static final String VOD = "vod";
        public static final String LIVE = "live";

        private StreamType() {
        }
    }

    public static final class AdMetadataKeys {
        public static final String ADVERTISER = "a.media.ad.advertiser";
        public static final String CREATIVE_ID = "a.media.ad.creative";

        private AdMetadataKeys() {
        }
    }

    /**
     * The delegate is stored but never asked for the playhead or QoS here, while the real library
     * polls it as it tracks.
     */
    private final MediaHeartbeatDelegate delegate;
    private final MediaHeartbeatConfig config;
    private MediaObject session;
    private boolean playing;

    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    public static MediaObject createMediaObject(String name, String mediaId, Double length, String streamType) {
        return new MediaObject(name, mediaId, length, streamType);
    }

    /**
     * Only startupTime is kept, in the length field; bitrate, fps and droppedFrames are dropped,
     * unlike the real library, whose QoS object carries all four values.
     */
    public static MediaObject createQoSObject(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        return new MediaObject(null, null, startupTime, null);
    }

    public static MediaObject createAdBreakObject(String name, Long position, Double startTime) {
        return new MediaObject(name, String.valueOf(position), startTime, null);
    }

    public static MediaObject createAdObject(String name, String adId, Long position, Double length) {
        return new MediaObject(name, adId, length, null);
    }

    public void trackSessionStart(MediaObject mediaObject, Map<String, String> contextData) {
        session = mediaObject;
        playing = false;
    }

    public void trackPlay() {
        playing = session != null;
    }

    public void trackPause() {
        playing = false;
    }

    public void trackEvent(Event event, MediaObject info, Map<String, String> contextData) {
    }

    public void trackComplete() {
        playing = false;
    }

    public void trackSessionEnd() {
        session = null;
        playing = false;
    }

    public void trackError(String errorId) {
    }
}
