/*
 * Drives media playback on a Cast receiver through the shared CastContext and turns remote status,
 * progress, volume and custom-channel events into callbacks on two listener lists. The constructor
 * attaches the status, progress, volume and message listeners. It throws an Error when no remote
 * client or connected session is available. stop() detaches those listeners and clears both lists.
 * play, pause and seek go through MediaControlUtils and report a failure as a warning, either at
 * once when no pending result comes back or later through a ResultTransform. The fields started,
 * ended and seekPosition are shared between the remote callbacks and the public methods, and
 * Config, built through its Builder, supplies the media, start position and join behaviour used by
 * start().
 */
package com.valraro.tfplayer.cast;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.Status;
import com.valraro.tfchromecast.callbacks.MessageListener;
import com.valraro.tfchromecast.callbacks.MessageListenerAdapter;
import com.valraro.tfchromecast.callbacks.RemoteMediaClientListenerAdapter;
import com.valraro.tfchromecast.components.TripleMessageChannel;
import com.valraro.tfchromecast.errors.TFChromecastException;
import com.valraro.tfchromecast.pojos.ChromecastConfigData;
import com.valraro.tfchromecast.utils.CastSessionUtils;
import com.valraro.tfchromecast.utils.MediaControlUtils;
import com.valraro.tfchromecast.utils.MediaStateUtils;
import com.valraro.tfplayer.common.TFPlayer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TFCastPlayer implements TFPlayer {

    /**
     * Copy-on-write lists let callbacks iterate safely while listeners are added or removed,
     * including when stop() clears them mid-dispatch.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<CastListener> castListeners = new CopyOnWriteArrayList<>();

    private final CastContext castContext;
    private final TripleMessageChannel messageChannel = TripleMessageChannel.getInstance();
    private final Config config;

    /**
     * Set true on the first PLAYING status or when start() joins existing playback, and never
     * reset in this class; it decides between onStart and onPlay and gates isPlaying().
     */
    private boolean started;
    /**
     * Never reset, so onEnd fires at most once per instance even if the receiver keeps reporting a
     * finished idle state.
     */
    private boolean ended;
    /**
     * A value of -1 means no seek is pending. seek() sets it, and the seek result, success or
     * failure, or a seek command that cannot be sent clears it back to -1.
     */
    private long seekPosition = -1;

    /**
     * Maps each status update to a callback by player state; a state not listed in the outer
     * switch produces no callback at all.
     */
    private final RemoteMediaClient.Listener remoteClientListener = new RemoteMediaClientListenerAdapter() {
        @Override
        public void onStatusUpdated() {
            switch (MediaStateUtils.getPlayerState(castContext)) {
                case MediaStatus.PLAYER_STATE_BUFFERING:
                    for (Listener listener : listeners) {
                        listener.onLoad();
                    }
                    break;
                case MediaStatus.PLAYER_STATE_PLAYING:
                    // Only the first PLAYING update becomes onStart, and it also pushes the
                    // current volume to cast listeners; every later PLAYING update becomes onPlay,
                    // such as resuming after a pause.
                    if (started) {
                        for (Listener listener : listeners) {
                            listener.onPlay();
                        }
                    } else {
                        started = true;
                        for (Listener listener : listeners) {
                            listener.onStart();
                        }
                        volumeListener.onVolumeChanged();
                    }
                    break;
                case MediaStatus.PLAYER_STATE_PAUSED:
                    for (Listener listener : listeners) {
                        listener.onPause();
                    }
                    break;
                case MediaStatus.PLAYER_STATE_IDLE:
                    switch (MediaStateUtils.getIdleReason(castContext)) {
                        case MediaStatus.IDLE_REASON_FINISHED:
                            // onEnd is skipped while getDuration() reads -1, and the ended flag
                            // stops a second FINISHED update from repeating it.
                            if (!ended && getDuration() != -1) {
                                ended = true;
                                for (Listener listener : listeners) {
                                    listener.onEnd();
                                }
                            }
                            break;
                        case MediaStatus.IDLE_REASON_ERROR:
                            Error error = new Error(1002);
                            for (Listener listener : listeners) {
                                listener.onError(error);
                            }
                            break;
                        case MediaStatus.IDLE_REASON_INTERRUPTED:
                            // An interrupted item is not treated as an error; cast listeners
                            // receive the media id the receiver currently reports.
                            String contentId = MediaStateUtils.getCurrentMediaId(castContext);
                            for (CastListener listener : castListeners) {
                                listener.onInterrupt(contentId);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };
    /**
     * Registered in the constructor with a 100 ms interval, so this runs repeatedly during
     * playback.
     */
    private final RemoteMediaClient.ProgressListener progressListener = new RemoteMediaClient.ProgressListener() {
        @Override
        public void onProgressUpdated(long progress, long duration) {
            // While a seek is pending, report the requested position instead of the stale one
            if (seekPosition != -1) {
                progress = seekPosition;
            }
            for (Listener listener : listeners) {
                listener.onProgress(progress, duration);
            }
        }
    };
    /**
     * Also called directly after start() and setVolume() so cast listeners get a value without
     * waiting for the receiver; a failed volume read becomes a warning rather than an error.
     */
    private final Cast.Listener volumeListener = new Cast.Listener() {
        @Override
        public void onVolumeChanged() {
            try {
                float volume = getVolume();
                for (CastListener listener : castListeners) {
                    listener.onVolume(volume);
                }
            } catch (Error error) {
                for (Listener listener : listeners) {
                    listener.onWarning(error);
                }
            }
        }
    };
    /**
     * The namespace is ignored; every received message is forwarded unchanged to each cast
     * listener.
     */
    private final MessageListener messageListener = new MessageListenerAdapter() {
        @Override
        public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
            for (CastListener listener : castListeners) {
                listener.onMessage(message);
            }
        }
    };

    /**
     * Listener registration needs a remote client and a connected session at construction time; if
     * either lookup fails, the exception is wrapped in an Error and thrown to the caller.
     */
    public TFCastPlayer(Context context, Config config) throws Error {
        this.castContext = CastContext.getSharedInstance(context);
        this.config = config;

        try {
            RemoteMediaClient client = getRemoteClient();
            client.addListener(remoteClientListener);
            client.addProgressListener(progressListener, 100);
        } catch (RemoteClientException ex) {
            throw new Error(1000, ex);
        }
        try {
            getCastSession().addCastListener(volumeListener);
        }catch (CastSessionException ex) {
            throw new Error(1001, ex);
        }
        messageChannel.registerMessageListener(messageListener);
    }

    @Override
    public void start() {
        // Reloads media unless the receiver is already on the same item and can be joined. For
        // example, the same contentId playing at 30000 of 60000 ms with autoJoin true takes the
        // join branch, while the same item at 60000 of 60000 ms reloads.
        if (!config.castConfig.chromecastMetaData.contentId.equals(MediaStateUtils.getCurrentMediaId(castContext))
                || MediaStateUtils.getIdleReason(castContext) == MediaStatus.IDLE_REASON_FINISHED
                || (getDuration() == getPosition() && getDuration() > 0)
                || !config.autoJoin) {
            try {
                // On this path started stays false; onStart arrives later from the status listener
                // when the receiver first reports PLAYING.
                MediaControlUtils.startChromecastPlayer(
                        config.castConfig,
                        getCastSession(),
                        messageChannel,
                        config.position,
                        true
                );
            } catch (TFChromecastException ex) {
                // Load failures are reported through onError, not thrown, so start() itself never
                // throws for these cases.
                Error error = new Error(1006, ex);
                for (Listener listener : listeners) {
                    listener.onError(error);
                }
            } catch (CastSessionException ex) {
                Error error = new Error(1001, ex);
                for (Listener listener : listeners) {
                    listener.onError(error);
                }
            }
        } else {
            // Joining emits onStart directly; when the remote is not playing, onPause and a
            // one-off progress snapshot follow so listeners can show the paused position.
            // isPlaying() only sees started as true because it was just set.
            started = true;
            for (Listener listener : listeners) {
                listener.onStart();
            }
            if (!isPlaying()) {
                for (Listener listener : listeners) {
                    listener.onPause();
                }
                long progress = getPosition();
                long duration = getDuration();
                for (Listener listener : listeners) {
                    listener.onProgress(progress, duration);
                }
            }
            volumeListener.onVolumeChanged();
        }
    }

    @Override
    public void play() {
        // A null pending result means the command could not be issued, so the warning is sent at
        // once; otherwise ErrorResultTransform warns only if the command later fails.
        PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult = MediaControlUtils.play(castContext);
        if (pendingResult == null) {
            Error error = new Error(1003);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
        } else {
            pendingResult.then(new ErrorResultTransform(1003));
        }
    }

    @Override
    public void pause() {
        PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult = MediaControlUtils.pause(castContext);
        if (pendingResult == null) {
            Error error = new Error(1004);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
        } else {
            pendingResult.then(new ErrorResultTransform(1004));
        }
    }

    @Override
    public void seek(long position) {
        // Seeking exactly to the end is moved back one second
        if (position == getDuration()) {
            // For example, seeking to 60000 in a 60000 ms stream requests 59000, and progress
            // callbacks report 59000 until the seek completes.
            seekPosition = position - 1000;
        } else {
            seekPosition = position;
        }
        // The adjusted seekPosition, not the raw argument, is sent to the receiver.
        PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult = MediaControlUtils.seek(castContext, seekPosition);
        if (pendingResult == null) {
            // Clearing here lets progress callbacks go back to reporting the receiver's own
            // position.
            seekPosition = -1;
            Error error = new Error(1005);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
        } else {
            // Success and failure both clear seekPosition, so the progress override only lasts
            // while the command is outstanding.
            pendingResult.then(new ResultTransform() {
                @Nullable
                @Override
                public PendingResult onSuccess(@NonNull Result result) {
                    return handleSeekResult((RemoteMediaClient.MediaChannelResult) result);
                }

                @NonNull
                @Override
                public Status onFailure(@NonNull Status status) {
                    seekPosition = -1;
                    Error error = new Error(1005);
                    for (Listener listener : listeners) {
                        listener.onWarning(error);
                    }
                    return status;
                }

                @Nullable
                public PendingResult<Result> handleSeekResult(@NonNull RemoteMediaClient.MediaChannelResult result) {
                    seekPosition = -1;
                    // Returning null ends the result chain without a follow-up request.
                    return null;
                }
            });
        }
    }

    @Override
    public void stop() {
        // Each detach step has its own try, so a missing client still lets the session and message
        // listeners be removed; failures become warnings.
        try {
            RemoteMediaClient client = getRemoteClient();
            client.removeListener(remoteClientListener);
            client.removeProgressListener(progressListener);
        } catch (RemoteClientException ex) {
            Error error = new Error(1000, ex);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
        }
        try {
            getCastSession().removeCastListener(volumeListener);
        } catch (CastSessionException ex) {
            Error error = new Error(1001, ex);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
        }
        messageChannel.removeMessageListener(messageListener);

        // Lists are cleared last so the warnings from the detach steps above still reach the
        // current listeners.
        listeners.clear();
        castListeners.clear();
    }

    @Override
    public long getPosition() {
        // Position and duration come from MediaStateUtils reading the current remote state on
        // every call; nothing is cached here.
        return MediaStateUtils.getApproximateStreamPosition(castContext);
    }

    @Override
    public long getDuration() {
        return MediaStateUtils.getStreamDuration(castContext);
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isPlaying() {
        // Reports false before start has been recorded, even if the receiver is already playing.
        return MediaStateUtils.isRemotePlaying(castContext) && isStarted();
    }

    @Override
    public Point getSize() {
        // Always throws, because video is rendered on the receiver and not on the device.
        throw new UnsupportedOperationException("Video is not rendered on device");
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike the control methods, failures here are thrown to the caller instead of being passed
     * to listeners.
     */
    public void sendMessage(String message) throws Error {
        try {
            messageChannel.sendMessage(getCastSession(), message);
        } catch (CastSessionException ex) {
            throw new Error(1001, ex);
        } catch (TFChromecastException ex) {
            throw new Error(1006, ex);
        }
    }

    public float getVolume() throws Error {
        double volume;
        try {
            volume = getCastSession().getVolume();
        } catch (CastSessionException ex) {
            throw new Error(1001, ex);
        } catch (IllegalStateException ex) {
            // The IllegalStateException is dropped and not kept as a cause of the new Error.
            throw new Error(1007);
        }
        return (float) volume;
    }

    /**
     * After a successful set, the volume is read back and broadcast through volumeListener; a
     * missing session or an IOException from the session goes to onError.
     */
    public void setVolume(float volume) {
        try {
            getCastSession().setVolume(volume);
            volumeListener.onVolumeChanged();
        } catch (CastSessionException | IOException ex) {
            Error error = new Error(1001, ex);
            for (Listener listener : listeners) {
                listener.onError(error);
            }
        }
    }

    public void addCastListener(CastListener listener) {
        castListeners.add(listener);
    }

    public void removeCastListener(CastListener listener) {
        castListeners.remove(listener);
    }

    /**
     * Turns a null client and an IllegalStateException into one checked exception so every caller
     * maps both to the same Error code.
     */
    private RemoteMediaClient getRemoteClient() throws RemoteClientException {
        try {
            RemoteMediaClient client = MediaStateUtils.getRemoteMediaClient(castContext);
            if (client == null) {
                throw new RemoteClientException(new NullPointerException("RemoteMediaClient is null"));
            } else {
                return client;
            }
        } catch (IllegalStateException ex) {
            throw new RemoteClientException(ex);
        }
    }

    /**
     * A session is returned only when it exists and reports connected; each other case, including
     * an IllegalStateException from the lookup, becomes a CastSessionException.
     */
    private CastSession getCastSession() throws CastSessionException {
        try {
            CastSession session = CastSessionUtils.getCurrentCastSession(castContext);
            if (session == null) {
                throw new CastSessionException(new NullPointerException("CastSession is null"));
            } else if (!session.isConnected()) {
                throw new CastSessionException("CastSession is disconnected");
            } else {
                return session;
            }
        } catch (IllegalStateException ex) {
            throw new CastSessionException(ex);
        }
    }

    /**
     * Private checked wrappers that exist only so callers can choose the error code; they never
     * leave this class.
     */
    private static class RemoteClientException extends Exception {
        private RemoteClientException(Throwable throwable) {
            super(throwable);
        }
    }

    private static class CastSessionException extends Exception {
        private CastSessionException(String detailMessage) {
            super(detailMessage);
        }

        private CastSessionException(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * Shared by play() and pause(): success is ignored, and failure sends a warning carrying the
     * code given at construction, then passes the status on unchanged.
     */
    private class ErrorResultTransform extends ResultTransform {
        private final int errorCode;

        @Nullable
        @Override
        public PendingResult onSuccess(@NonNull Result result) {
            return handleResult((RemoteMediaClient.MediaChannelResult) result);
        }

        @NonNull
        @Override
        public Status onFailure(@NonNull Status status) {
            Error error = new Error(errorCode);
            for (Listener listener : listeners) {
                listener.onWarning(error);
            }
            return status;
        }

        private ErrorResultTransform(int errorCode) {
            this.errorCode = errorCode;
        }

        @Nullable
        public PendingResult<Result> handleResult(@NonNull RemoteMediaClient.MediaChannelResult result) {
            return null;
        }
    }

    /**
     * Immutable settings read by start(); instances are created only through Builder because the
     * constructor is private.
     */
    public static class Config {
        public final ChromecastConfigData castConfig;
        public final long position;
        public final boolean autoJoin;

        private Config(
                ChromecastConfigData castConfig,
                long position,
                boolean autoJoin
        ) {

            this.castConfig = castConfig;
            this.position = position;
            this.autoJoin = autoJoin;
        }

        public static class Builder {
            private final ChromecastConfigData castConfig;
            private long position;
            /**
             * Defaults are position 0 and autoJoin true, so an unconfigured Builder joins matching
             * playback and loads new media from 0.
             */
            private boolean autoJoin = true;

            public Builder(ChromecastConfigData castConfig) {
                this.castConfig = castConfig;
            }

            public Builder setPosition(long position) {
                this.position = position;
                return this;
            }

            public Builder setAutoJoin(boolean autoJoin) {
                this.autoJoin = autoJoin;
                return this;
            }

            public Config build() {
                return new Config(castConfig, position, autoJoin);
            }
        }
    }

    /**
     * Cast-specific events that the general player listener has no callbacks for: volume,
     * interrupted media and custom channel messages.
     */
    public interface CastListener {

        void onVolume(float volume);

        void onInterrupt(String contentUrl);

        void onMessage(String message);
    }

    /**
     * Empty implementations so a subclass can override only the callbacks it needs.
     */
    public static class CastListenerAdapter implements CastListener {

        @Override
        public void onVolume(float volume) {
        }

        @Override
        public void onInterrupt(String contentUrl) {
        }

        @Override
        public void onMessage(String message) {
        }
    }
}
