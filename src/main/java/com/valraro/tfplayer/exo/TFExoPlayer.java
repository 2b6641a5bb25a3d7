/*
 * Wraps a SimpleExoPlayer behind the TFPlayer interface, turning ExoPlayer callbacks into TFPlayer
 * Listener events and ExoListener format events. The constructor builds the player with a
 * DefaultTrackSelector whose track factory calls back into createTrackSelection, so Config's meter
 * and bitrate limits decide which tracks may adapt. Call start once to seek, register the weak
 * callback forwarders and prepare the source. The first READY state then marks the player started
 * and begins a 100 ms progress loop on the main looper, which stop or a player error ends by
 * setting stopped. Formats from the track groups are cached once as bitrate-sorted video and audio
 * lists.
 */
package com.valraro.tfplayer.exo;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.valraro.tfplayer.common.TFPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The class implements every callback interface itself, but start registers the Weak* forwarders
 * instead of this, so ExoPlayer holds only weak references back to this object.
 */
public class TFExoPlayer implements
        Player.EventListener,
        SimpleExoPlayer.VideoListener,
        AudioRendererEventListener,
        TrackSelection.Factory,
        VideoRendererEventListener,
        TFPlayer {

    /**
     * Passes each audio renderer callback to the player while it is still reachable; once the
     * player has been collected, calls are dropped.
     */
    private static class WeakAudioListener implements AudioRendererEventListener {

        private final WeakReference<TFExoPlayer> playerRef;

        private WeakAudioListener(TFExoPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onAudioEnabled(DecoderCounters counters) {
            if (playerRef.get() != null) {
                playerRef.get().onAudioEnabled(counters);
            }
        }

        @Override
        public void onAudioSessionId(int sessionId) {
            if (playerRef.get() != null) {
                playerRef.get().onAudioSessionId(sessionId);
            }
        }

        @Override
        public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (playerRef.get() != null) {
                playerRef.get().onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
            }
        }

        @Override
        public void onAudioInputFormatChanged(Format format) {
            if (playerRef.get() != null) {
                playerRef.get().onAudioInputFormatChanged(format);
            }
        }

        @Override
        public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            if (playerRef.get() != null) {
                playerRef.get().onAudioSinkUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
            }
        }

        @Override
        public void onAudioDisabled(DecoderCounters counters) {
            if (playerRef.get() != null) {
                playerRef.get().onAudioDisabled(counters);
            }
        }

    }

    /**
     * Same forwarding for video renderer events; its onVideoSizeChanged reaches the same handler
     * as WeakVideoSizeListener, where the Point comparison keeps a repeated size from being
     * announced twice.
     */
    private static class WeakVideoDebugListener implements VideoRendererEventListener {

        private final WeakReference<TFExoPlayer> playerRef;

        private WeakVideoDebugListener(TFExoPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onVideoEnabled(DecoderCounters counters) {
            if (playerRef.get() != null) {
                playerRef.get().onVideoEnabled(counters);
            }
        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (playerRef.get() != null) {
                playerRef.get().onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
            }
        }

        @Override
        public void onVideoInputFormatChanged(Format format) {
            if (playerRef.get() != null) {
                playerRef.get().onVideoInputFormatChanged(format);
            }
        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {
            if (playerRef.get() != null) {
                playerRef.get().onDroppedFrames(count, elapsedMs);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (playerRef.get() != null) {
                playerRef.get().onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {
            if (playerRef.get() != null) {
                playerRef.get().onRenderedFirstFrame(surface);
            }
        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) {
            if (playerRef.get() != null) {
                playerRef.get().onVideoDisabled(counters);
            }
        }
    }

    private static class WeakVideoSizeListener implements SimpleExoPlayer.VideoListener {

        private final WeakReference<TFExoPlayer> playerRef;

        private WeakVideoSizeListener(TFExoPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (playerRef.get() != null) {
                playerRef.get().onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            if (playerRef.get() != null) {
                playerRef.get().onRenderedFirstFrame();
            }
        }
    }

    /**
     * start keeps this forwarder in playerListener so that stop can pass the same instance to
     * removeListener.
     */
    private static class WeakPlayerListener implements Player.EventListener {

        private final WeakReference<TFExoPlayer> playerRef;

        private WeakPlayerListener(TFExoPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
            if (playerRef.get() != null) {
                playerRef.get().onTimelineChanged(timeline, manifest);
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            if (playerRef.get() != null) {
                playerRef.get().onTracksChanged(trackGroups, trackSelections);
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            if (playerRef.get() != null) {
                playerRef.get().onLoadingChanged(isLoading);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playerRef.get() != null) {
                playerRef.get().onPlayerStateChanged(playWhenReady, playbackState);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            if (playerRef.get() != null) {
                playerRef.get().onRepeatModeChanged(repeatMode);
            }
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            if (playerRef.get() != null) {
                playerRef.get().onShuffleModeEnabledChanged(shuffleModeEnabled);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (playerRef.get() != null) {
                playerRef.get().onPlayerError(error);
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            if (playerRef.get() != null) {
                playerRef.get().onPositionDiscontinuity(reason);
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            if (playerRef.get() != null) {
                playerRef.get().onPlaybackParametersChanged(playbackParameters);
            }
        }

        @Override
        public void onSeekProcessed() {
            if (playerRef.get() != null) {
                playerRef.get().onSeekProcessed();
            }
        }
    }

    private static class WeakTrackSelectionFactory implements TrackSelection.Factory {

        private final WeakReference<TFExoPlayer> playerRef;

        private WeakTrackSelectionFactory(TFExoPlayer player) {
            this.playerRef = new WeakReference<>(player);
        }

        /**
         * Without a live player this falls back to a fixed selection of the last index passed,
         * e.g. tracks {0, 2, 5} gives index 5.
         */
        @Override
        public TrackSelection createTrackSelection(TrackGroup group, int... tracks) {
            return playerRef.get() == null ? new FixedTrackSelection(group, tracks[tracks.length - 1]) : playerRef.get()
                    .createTrackSelection(group, tracks);
        }
    }

    /**
     * Immutable playback settings; the constructor is private, so instances come only from
     * Builder.
     */
    public static class Config {

        /**
         * Sentinel compared in start: this value means the timeline's default position, and any
         * other value is a seek target in milliseconds.
         */
        public static final long POSITION_DEFAULT = -1L;

        public final MediaSource sourceConfig;
        public final DrmSessionManager<FrameworkMediaCrypto> drmConfig;
        public final long position;
        /**
         * When null, createTrackSelection never adapts and always returns a FixedTrackSelection.
         */
        public final DefaultBandwidthMeter meter;

        /**
         * Inclusive bitrate ranges that filter adaptive candidates by MIME type; both default to
         * unbounded.
         */
        public final Limit audioLimit;
        public final Limit videoLimit;

        private Config(MediaSource sourceConfig, DrmSessionManager<FrameworkMediaCrypto> drmConfig,
                       long position, DefaultBandwidthMeter meter, Limit audioLimit,
                       Limit videoLimit) {
            this.sourceConfig = sourceConfig;
            this.drmConfig = drmConfig;
            this.position = position;
            this.meter = meter;
            this.audioLimit = audioLimit;
            this.videoLimit = videoLimit;
        }

        public static class Builder {

            private final MediaSource sourceConfig;
            private DrmSessionManager<FrameworkMediaCrypto> drmConfig;
            private long position = POSITION_DEFAULT;
            private DefaultBandwidthMeter meter;

            private Limit audioLimit = Limit.unbounded();
            private Limit videoLimit = Limit.unbounded();

            public Builder(MediaSource sourceConfig) {
                this.sourceConfig = sourceConfig;
            }

            public Builder setDrmConfig(DrmSessionManager<FrameworkMediaCrypto> drmConfig) {
                this.drmConfig = drmConfig;
                return this;
            }

            public Builder setPosition(long position) {
                this.position = position;
                return this;
            }

            public Builder setMeter(DefaultBandwidthMeter meter) {
                this.meter = meter;
                return this;
            }

            /**
             * min and max are inclusive bounds in the same units as Format.bitrate; if min exceeds
             * max no format matches, and createTrackSelection then falls back to a single fixed
             * track.
             */
            public Builder setAudioLimit(int min, int max) {
                this.audioLimit = new Limit(min, max);
                return this;
            }

            public Builder setVideoLimit(int min, int max) {
                this.videoLimit = new Limit(min, max);
                return this;
            }

            public Config build() {
                return new Config(sourceConfig, drmConfig, position, meter, audioLimit, videoLimit);
            }
        }
    }

    /**
     * Receives decoder input formats as they change; callers register with addExoListener, and
     * stop clears all of them.
     */
    public interface ExoListener {

        void onVideoFormat(Format format);

        void onAudioFormat(Format format);
    }

    /**
     * No-op implementation, so callers override only the callback they need.
     */
    public static class ExoListenerAdapter implements ExoListener {

        @Override
        public void onVideoFormat(Format format) {
        }

        @Override
        public void onAudioFormat(Format format) {
        }
    }

    /**
     * Orders formats by ascending bitrate; used only to sort the cached video and audio lists.
     */
    private static class BitrateComparator implements Comparator<Format> {

        @Override
        public int compare(Format format1, Format format2) {
            return compareBitrate(format1, format2);
        }

        public int compareBitrate(Format format1, Format format2) {
            return format1.bitrate - format2.bitrate;
        }
    }

    public static class Limit {

        public final int min;
        public final int max;

        /**
         * Spans 0 to Integer.MAX_VALUE, so every known non-negative bitrate matches.
         */
        private static Limit unbounded() {
            return new Limit(0, Integer.MAX_VALUE);
        }

        private Limit(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Both bounds are inclusive: with 500000..2000000, a bitrate of 500000 or 2000000 matches.
         * An unknown bitrate, which ExoPlayer reports as Format.NO_VALUE (-1), is below 0 and
         * fails even the unbounded limit.
         */
        private boolean matches(Format format) {
            return format.bitrate >= min && format.bitrate <= max;
        }
    }

    private final SimpleExoPlayer exoPlayer;

    /**
     * Filled once by onTracksChanged and kept sorted by bitrate; the getters return these same
     * list objects.
     */
    private final List<Format> videoFormats = new ArrayList<>();
    private final List<Format> audioFormats = new ArrayList<>();

    private final Config config;
    /**
     * Copy-on-write lists let a listener add or remove itself during a dispatch loop without a
     * ConcurrentModificationException; stop clears both.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<ExoListener> exoListeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reports position and duration to listeners, then reschedules itself 100 ms later; it is
     * posted once, on the first READY state.
     */
    private final Runnable progressRunnable = new Runnable() {

        @Override
        public void run() {
            // This is the only exit: after stop or an error sets stopped, the next run neither
            // reports nor reschedules.
            if (!stopped) {
                final long position = getPosition();
                final long duration = getDuration();

                for (Listener listener : listeners) {
                    listener.onProgress(position, duration);
                }

                handler.postDelayed(this, 100);
            }
        }
    };
    private WeakPlayerListener playerListener;

    /**
     * Null until the first video size arrives; replaced only when the dimensions change.
     */
    private Point size;

    /**
     * Becomes true on the first READY state and is never reset, so later READY states report play
     * or pause instead of start.
     */
    private boolean started;
    /**
     * Set by stop and by onPlayerError; it blocks a late first READY from starting the progress
     * loop.
     */
    private boolean stopped;

    /**
     * Passes config.drmConfig to the default renderers. The selector's factory holds this object
     * weakly. Nothing loads until start calls prepare.
     */
    public TFExoPlayer(Context context, Config config) {
        this.exoPlayer = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(context, config.drmConfig),
                new DefaultTrackSelector(new WeakTrackSelectionFactory(this)));
        this.config = config;
    }

    public TFExoPlayer(TextureView view, Config config) {
        this(view.getContext(), config);

        // Renders video into the given view; the Context constructor leaves video output unset.
        this.exoPlayer.setVideoTextureView(view);
    }

    public TFExoPlayer(SurfaceView view, Config config) {
        this(view.getContext(), config);

        this.exoPlayer.setVideoSurfaceView(view);
    }

    /**
     * Seeks and sets playWhenReady before prepare so that playback begins at the configured
     * position as soon as the player reaches READY. All forwarders are registered before prepare,
     * so the first state and track events reach this object.
     */
    @Override
    public void start() {
        // For example, the default -1 calls seekToDefaultPosition, while 30000 seeks to 30
        // seconds.
        if (config.position == Config.POSITION_DEFAULT) {
            exoPlayer.seekToDefaultPosition();
        } else {
            exoPlayer.seekTo(config.position);
        }

        exoPlayer.setPlayWhenReady(true);
        // 添加监听，记录player状态
        playerListener = new WeakPlayerListener(this);
        exoPlayer.addListener(playerListener);
        exoPlayer.setVideoListener(new WeakVideoSizeListener(this));
        exoPlayer.setVideoDebugListener(new WeakVideoDebugListener(this));
        exoPlayer.setAudioDebugListener(new WeakAudioListener(this));
        exoPlayer.prepare(config.sourceConfig);
    }

    @Override
    public void play() {
        // Changing playWhenReady makes ExoPlayer report a state change, so the onPlay or onPause
        // events come from onPlayerStateChanged, not from here.
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void seek(long position) {
        exoPlayer.seekTo(position);
    }

    /**
     * Sets stopped first so the progress loop and any late first READY stop emitting. It then
     * releases the player and sends onStop before the listener lists are cleared, so the listeners
     * registered at that moment receive it. A released player cannot be prepared again, so the
     * object cannot be restarted.
     */
    @Override
    public void stop() {
        stopped = true;
        exoPlayer.stop();
        exoPlayer.release();

        for (Listener listener : listeners) {
            listener.onStop();
        }

        exoPlayer.removeListener(playerListener);
        exoPlayer.setVideoListener(null);
        exoPlayer.setVideoDebugListener(null);
        exoPlayer.setAudioDebugListener(null);

        listeners.clear();
        exoListeners.clear();
    }

    @Override
    public long getPosition() {
        return exoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return exoPlayer.getDuration();
    }

    @Override
    public Point getSize() {
        return size;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    /**
     * True after the first READY state while playWhenReady is set; it reflects the requested
     * state, so buffering after a start still counts as playing.
     */
    @Override
    public boolean isPlaying() {
        return exoPlayer.getPlayWhenReady() && isStarted();
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    /**
     * Collects the formats of every track in every group, but only while both caches are empty.
     * Once any audio or video format is stored, later track changes are ignored. Formats with a
     * null MIME type or one that is neither video nor audio, such as text, are skipped. For
     * example, video tracks at 2000000 and 800000 leave videoFormats as [800000, 2000000].
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (videoFormats.size() > 0 || audioFormats.size() > 0) {
            return;
        }

        for (int i = 0; i < trackGroups.length; i++) {
            TrackGroup group = trackGroups.get(i);

            for (int j = 0; j < group.length; j++) {
                Format format = group.getFormat(j);

                if (format.sampleMimeType != null && format.sampleMimeType.startsWith("video")) {
                    videoFormats.add(format);
                } else if (format.sampleMimeType != null && format.sampleMimeType.startsWith("audio")) {
                    audioFormats.add(format);
                }
            }
        }

        Collections.sort(videoFormats, new BitrateComparator());
        Collections.sort(audioFormats, new BitrateComparator());
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * ENDED sends onEnd and BUFFERING sends onLoad. READY sends onStart only the first time,
     * unless the player has stopped, and after that it sends onPlay or onPause according to
     * playWhenReady. Other states, such as IDLE, emit nothing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        switch (state) {
            case Player.STATE_ENDED: {
                for (Listener listener : listeners) {
                    listener.onEnd();
                }
                break;
            }
            case Player.STATE_READY: {
                if (started) {
                    if (playWhenReady) {
                        for (Listener listener : listeners) {
                            listener.onPlay();
                        }
                    } else {
                        for (Listener listener : listeners) {
                            listener.onPause();
                        }
                    }
                } else if (!stopped) {
                    started = true;

                    // Starts the 100 ms progress loop; because started is set just before, this
                    // post happens at most once.
                    handler.post(progressRunnable);

                    for (Listener listener : listeners) {
                        listener.onStart();
                    }
                }
                break;
            }
            case Player.STATE_BUFFERING: {
                for (Listener listener : listeners) {
                    listener.onLoad();
                }
                break;
            }
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Marks the player stopped, which ends the progress loop and prevents a later onStart, then
     * hands listeners the exception wrapped in an Error with code 2000. The player is not released
     * here; stop still does that.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        stopped = true;

        final Error e = new Error(2000, error);

        for (Listener listener : listeners) {
            listener.onError(e);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {
    }

    /**
     * Candidates are drawn only from the indices passed in tracks. Each candidate must be within
     * videoLimit or audioLimit, depending on its MIME type.
     * For example, with videoLimit 500000..2000000 and bitrates 300000, 800000, 1500000 and
     * 3000000, the adaptive set is indices 1 and 2.
     */
    @Override
    public TrackSelection createTrackSelection(TrackGroup group, int... tracks) {
        // If we don't have a meter or there is one track there's no sense in adapting.
        if (tracks.length == 1 || config.meter == null) {
            // Chooses the last index passed: for tracks {3} that is index 3, and with no meter,
            // tracks {0, 1, 2} gives index 2.
            TrackSelection trackSelection = new FixedTrackSelection(group, tracks[tracks.length - 1]);
            return trackSelection;
        }

        List<Integer> mediaTracks = new ArrayList<>();

        // Candidates keep their order from tracks; formats whose MIME type is neither video nor
        // audio never become candidates.
        for (int i : tracks) {
            Format format = group.getFormat(i);

            if (format.sampleMimeType != null && format.sampleMimeType.startsWith("video")) {
                if (config.videoLimit.matches(format)) {
                    mediaTracks.add(i);
                }
            } else if (format.sampleMimeType != null && format.sampleMimeType.startsWith("audio")) {
                if (config.audioLimit.matches(format)) {
                    mediaTracks.add(i);
                }
            }
        }

        // If there isn't a single one within the given limits fallback to the first available one.
        if (mediaTracks.isEmpty()) {
            // The recursive call receives a single index, so it takes the single-track branch and
            // returns a FixedTrackSelection of tracks[0]. This is the first index, unlike the last
            // index chosen when no meter is set.
            TrackSelection trackSelection = createTrackSelection(group, tracks[0]);
            return trackSelection;
        }

        // Unboxes the filtered indices into the int array that the factory expects.
        int[] mediaTracksArray = new int[mediaTracks.size()];

        for (int i = 0; i < mediaTracks.size(); i++) {
            mediaTracksArray[i] = mediaTracks.get(i);
        }

        // A new adaptive factory is built on each call; the resulting selection chooses among the
        // filtered tracks using bandwidth measured by config.meter.
        AdaptiveTrackSelection.Factory trackFactory = new AdaptiveTrackSelection.Factory(config.meter);
        TrackSelection trackSelection = trackFactory.createTrackSelection(group, mediaTracksArray);
        return trackSelection;
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
    }

    /**
     * Reached from both video forwarders. On the first call, this.size is null and equals returns
     * false, so the first size is always announced; later calls announce only new dimensions.
     * Rotation and pixel aspect ratio are ignored.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        final Point size = new Point(width, height);

        if (size.equals(this.size)) {
            return;
        }

        this.size = size;

        for (Listener listener : listeners) {
            listener.onSize(this.size);
        }
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * Returns the format the player is currently using, which may not be one of the cached objects
     * in getVideoFormats.
     */
    public Format getVideoFormat() {
        return exoPlayer.getVideoFormat();
    }

    public List<Format> getVideoFormats() {
        return videoFormats;
    }

    /**
     * Replaces the incoming format with the first cached format of the same width and height.
     * Because the list is sorted by ascending bitrate, two tracks with equal resolution resolve to
     * the lower-bitrate one. If nothing matches, or the cache is empty, the original format is
     * passed on.
     */
    @Override
    public void onVideoInputFormatChanged(Format format) {
        for (Format avaliableFormat : videoFormats) {
            if (format.width == avaliableFormat.width && format.height == avaliableFormat.height) {
                format = avaliableFormat;
                break;
            }
        }

        for (ExoListener listener : exoListeners) {
            listener.onVideoFormat(format);
        }
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
    }

    @Override
    public void onAudioSessionId(int sessionId) {
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public Format getAudioFormat() {
        return exoPlayer.getAudioFormat();
    }

    public List<Format> getAudioFormats() {
        return audioFormats;
    }

    /**
     * Audio formats are passed on unchanged, with no lookup in audioFormats.
     */
    @Override
    public void onAudioInputFormatChanged(Format format) {
        for (ExoListener listener : exoListeners) {
            listener.onAudioFormat(format);
        }
    }

    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
    }

    /**
     * Unmuting always restores full volume 1.0, not any earlier level.
     */
    public void setMuteEnabled(boolean enabled) {
        exoPlayer.setVolume(enabled ? 0F : 1F);
    }

    public boolean getMuteEnabled() {
        // Reports muted only when the volume is exactly 0, so a volume such as 0.2 set elsewhere
        // counts as not muted.
        return Float.compare(exoPlayer.getVolume(), 0f) == 0;
    }

    /**
     * Exo listeners receive only format events; stop removes them along with the TFPlayer
     * listeners.
     */
    public void addExoListener(ExoListener exoListener) {
        exoListeners.add(exoListener);
    }

    public void removeExoListener(ExoListener exoListener) {
        exoListeners.remove(exoListener);
    }
}
