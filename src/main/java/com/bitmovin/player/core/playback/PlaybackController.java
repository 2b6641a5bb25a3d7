/*
 * Controls playback while casting, splitting work between local state and the cast receiver. Play,
 * pause and seek run on the main thread through the handler, static helpers drive the
 * RemoteMediaClient of the current cast session, and playlist reloads go through the
 * PlaylistLoader with the current speed. Remote player-state events arrive from the TrackCache and
 * are turned into PlaybackState updates on the store plus public events on the event bus. The
 * constructor registers its listeners and dispose removes them, so each instance must be disposed
 * once it is no longer used.
 */
package com.bitmovin.player.core.playback;

import android.os.Handler;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.playlist.ReplayMode;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.casting.CastSessionProvider;
import com.bitmovin.player.core.casting.PlaylistLoader;
import com.bitmovin.player.core.casting.TrackCache;
import com.bitmovin.player.core.control.PlaybackActionsKt;
import com.bitmovin.player.core.control.PlayerAction;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventLogs;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.source.TimeConverter;
import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.state.PlaybackStatusUtils;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.List;
import java.util.Objects;

import unnamed.CastFramework;
import unnamed.CastSession;
import unnamed.CastStateListener;
import unnamed.Checks2;
import unnamed.ClassReferences;
import unnamed.NullChecks;
import unnamed.PlaybackTask;
import unnamed.RemoteMediaClient;
import unnamed.SeekOptions;
import unnamed.SeekTask;

public final class PlaybackController implements AdBreakRegistry {

    /**
     * Kept in a field so dispose can remove the exact listener the constructor registered.
     */
    private final CastStateListener castStateListener;

    /**
     * Last player state received from the receiver; starts from a default snapshot, is replaced
     * wholesale by each remote update, and is read by isLive and getDroppedFrames.
     */
    private PlayerState playerState;
    /**
     * Reset to 1.0 by the constructor, castStarted and dispose; setPlaybackSpeed never stores zero
     * or a negative value.
     */
    private float playbackSpeed;
    private final PlayerStateStore playbackStateStore;
    private final SourceProvider sourceProvider;
    private final PlaylistLoader playlistLoader;
    private final CastFramework castFramework;
    /**
     * The TrackCache, which delivers remote PrivateCastEvent.PlayerState updates and takes speed,
     * time-shift and source-seek commands.
     */
    private final TrackCache playbackController;
    private final Handler handler;
    private final EventEmitter2 eventBus;
    private final PlayerContext playerSettings;


    public PlaybackController(PlayerStateStore playbackStateStore,
                              SourceProvider sourceProvider,
                              PlaylistLoader playlistLoader,
                              CastFramework castFramework,
                              TrackCache playbackController,
                              Handler handler,
                              EventEmitter2 eventBus,
                              PlayerContext playerSettings) {
        Objects.requireNonNull(playbackStateStore, "playbackStateStore");
        Objects.requireNonNull(sourceProvider, "sourceProvider");
        Objects.requireNonNull(playlistLoader, "playlistLoader");
        Objects.requireNonNull(castFramework, "castFramework");
        Objects.requireNonNull(playbackController, "playbackController");
        Objects.requireNonNull(handler, "handler");
        Objects.requireNonNull(eventBus, "eventBus");
        Objects.requireNonNull(playerSettings, "playerSettings");
        this.playbackStateStore = playbackStateStore;
        this.sourceProvider = sourceProvider;
        this.playlistLoader = playlistLoader;
        this.castFramework = castFramework;
        this.playbackController = playbackController;
        this.handler = handler;
        this.eventBus = eventBus;
        this.playerSettings = playerSettings;
        this.playbackSpeed = 1.0f;
        this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, null, null, 4194303, null);
        // previousState starts at 1; the listener ignores repeated states, emits CastAvailable
        // whenever the state leaves or enters 1, and otherwise only records the new state.
        // Example: 1 to 2 emits, 2 to 3 does not, 3 to 1 emits.
        castStateListener = new CastStateListener() {
            private int previousState = 1;

            @Override
            public void onCastStateChanged(int newState) {
                int i = previousState;
                if (newState == i) {
                    return;
                }

                if (i == 1) {
                    getEventBus(PlaybackController.this).emit(new PlayerEvent.CastAvailable());
                } else if (newState == 1) {
                    getEventBus(PlaybackController.this).emit(new PlayerEvent.CastAvailable());
                }

                previousState = newState;
            }
        };

        // Registration comes after all fields are assigned, so a callback arriving at once finds
        // the controller fully set up.
        resetPlaybackSpeed();
        CastStartedHandler castStartedHandler = new CastStartedHandler(this);
        eventBus.on(ClassReferences.of(PlayerEvent.CastStarted.class), castStartedHandler);
        PlayerStateHandler playerStateHandler = new PlayerStateHandler(this);
        playbackController.subscribe(ClassReferences.of(PrivateCastEvent.PlayerState.class), playerStateHandler);
        castFramework.addListener(castStateListener);
    }

    private final void resetPlaybackSpeed() {
        playbackSpeed = 1.0f;
    }

    /**
     * Acts only on rising edges and checks them in a fixed order: newly ended, then newly playing,
     * then newly paused; the first that holds wins and the rest are skipped for that update.
     * Example: old playing false and new playing true dispatches Play, emits a Play event unless
     * the state was remote, then dispatches Playing.
     */
    private final void syncRemotePlayerState(PrivateCastEvent.PlayerState playerState) {
        // Read before any dispatch below, so it reflects the store's state from before this
        // update.
        PlaybackState damaged = this.currentPlaybackState();
        boolean isRemote = PlaybackStatusUtils.isRemote(damaged);
        PlayerState oldPlayerState = this.playerState;
        this.playerState = playerState.getPlayerState();
        PlayerState newPlayerState = this.playerState;
        if (newPlayerState.getHasEnded() && !oldPlayerState.getHasEnded()) {
            this.playbackStateStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Finished));
        } else if (newPlayerState.isPlaying() && !oldPlayerState.isPlaying()) {
            this.playbackStateStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Play));
            if (!isRemote) {
                this.eventBus.emit(new PlayerEvent.Play(playerState.getPlayerState().getCurrentTime()));
            }

            this.playbackStateStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Playing));
        } else if (this.playerState.isPaused() && !oldPlayerState.isPaused()) {
            this.playbackStateStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Paused));
            if (isRemote) {
                this.eventBus.emit(new PlayerEvent.Paused(playerState.getPlayerState().getCurrentTime()));
                this.eventBus.emit(new PlayerEvent.CastPaused());
            }
        }

    }



    /**
     * No-op when there is no cast session or it has no remote client, and play is sent only if the
     * client is not already playing; must run on the main thread.
     */
    private static final void playRemote(PlaybackController controller) {
        CastSession castSession = CastSessionProvider.getCastSession(controller.castFramework);
        if (castSession != null) {
            Checks2.assertMainThread();
            RemoteMediaClient remoteClient = castSession.remoteClient;
            if (remoteClient != null && !remoteClient.isPlaying()) {
                remoteClient.play();
            }
        }
    }

    public static void playOnCast(PlaybackController controller) {
        playRemote(controller);
    }

    /**
     * Mirror of playRemote: pauses only when a client exists and is not already paused.
     */
    private static final void pauseRemote(PlaybackController controller) {
        CastSession castSession = CastSessionProvider.getCastSession(controller.castFramework);
        if (castSession != null) {
            Checks2.assertMainThread();
            RemoteMediaClient remoteClient = castSession.remoteClient;
            if (remoteClient != null && !remoteClient.isPaused()) {
                remoteClient.pause();
            }
        }
    }

    public static void pauseOnCast(PlaybackController controller) {
        pauseRemote(controller);
    }
    /**
     * Reads the store's current PlaybackState synchronously from its state flow.
     */
    private final PlaybackState currentPlaybackState() {
        return (PlaybackState) this.playbackStateStore.getPlaybackState().asStateFlow().getValue();
    }

    /**
     * Passes new adapter objects to off and unsubscribe rather than the ones registered in the
     * constructor; the cast listener is removed by its stored reference, and speed goes back to
     * 1.0.
     */
    @Override
    public void dispose() {
        eventBus.off(new CastStartedUnsubscriber(this));
        castFramework.removeListener(this.castStateListener);
        playbackController.unsubscribe(new PlayerStateUnsubscriber(this));
        resetPlaybackSpeed();
    }

    @Override
    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    @Override
    public boolean isLive() {
        return playerState.isLive();
    }

    /**
     * Reloads all sources with forceLoad and offset 0, starting at the last source when the
     * playlist replay mode is LastSource and at index 0 for any other mode.
     */
    @Override
    public void reload() {
        List<Source> sourceList = sourceProvider.getSources();
        ReplayMode replayMode = playerSettings.getPlaylistConfig().getReplayMode();

        int loadIndex;
        switch (replayMode) {
            case LastSource:
                loadIndex = NullChecks.lastIndex(sourceList);
                break;
            default:
                loadIndex = 0;
                break;
        }

        loadPlaylist(playlistLoader, sourceList,loadIndex, true, 0.0D);
    }

    /**
     * The work runs on the main thread via the handler, not on the caller's thread.
     */
    @Override
    public void pause() {
        ThreadingUtil.INSTANCE.runOnMainThread(handler, new PlaybackTask(this, 1));
    }

    @Override
    public void play() {
        ThreadingUtil.INSTANCE.runOnMainThread(handler, new PlaybackTask(this, 0));
    }

    @Override
    public int getDroppedFrames() {
       return playerState.getDroppedFrames();
    }

    /**
     * Live streams ignore seeks. After playback has finished, the playlist is reloaded unforced at
     * the last source with time as the start offset and the store state is reset; otherwise a
     * SeekTask is posted to the main thread.
     */
    @Override
    public void seek(double time) {
        if (isLive()) {
            return;
        }

        PlaybackState playbackState = currentPlaybackState();
        PlaybackState stopState = PlaybackState.Finished;
        if (playbackState == stopState) {
            List<Source> sourceList = sourceProvider.getSources();
            loadPlaylist(playlistLoader, sourceList, NullChecks.lastIndex(sourceList), false, time);

            PlaybackActionsKt.resetState(playbackStateStore);
        } else {
            SeekTask seekTask = new SeekTask(this, time, 0);
            ThreadingUtil.INSTANCE.runOnMainThread(handler, seekTask);
        }
    }

    /**
     * Zero and negative speeds are ignored, e.g. -1 or 0 leave the speed unchanged while 1.5 is
     * stored and forwarded; the stored value is what later playlist loads use.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        if (speed <= ((float)0)) {
            return;
        }

        playbackSpeed = speed;
        playbackController.setPlaybackSpeed(speed);
    }

    @Override
    public void timeShift(double offset) {
        playbackController.timeShift(offset);
    }

    /**
     * Public bridge to the private seekCastPosition.
     */
    public static void seekRemote(PlaybackController controller, double seekTo) {
        seekCastPosition(controller, seekTo);
    }

    /**
     * The flag is ignored; this behaves exactly like seek.
     */
    @Override
    public void seekPositioned(double time, boolean flag) {
        seek(time);
    }

    /**
     * Static bridges that the adapter classes use to reach private members of the controller.
     */
    public static final void handleCastStarted(PlaybackController controller, PlayerEvent.CastStarted event) {
        controller.castStarted(event);
    }

    public static final EventEmitter2 getEventBus(PlaybackController controller) {
        return controller.eventBus;
    }

    public static final void onRemotePlayerState(PlaybackController controller, PrivateCastEvent.PlayerState playerState) {
        controller.syncRemotePlayerState(playerState);
    }

    /**
     * Sources are matched by identity (==), not equals. Example: for sources [A, B, C] and B, a
     * finished playback reloads at index 1 with d as the offset; a source not in the list only
     * logs a warning.
     */
    @Override
    public void seekToSource(Source source, double d) {
        Objects.requireNonNull(source, "source");
        PlaybackState playbackState = currentPlaybackState();
        PlaybackState stopState = PlaybackState.Finished;
        if (playbackState == stopState) {
            List<Source> sourceList = sourceProvider.getSources();

            int seekTo = -1;
            int index = 0;
            for (Source source2 : sourceList) {
                if (source2 == source) {
                    seekTo = index;
                    break;
                }
                index++;
            }

            if (seekTo == -1) {
                EventLogs.warn(eventBus, "cannot see to non existing source");
                return;
            }
            loadPlaylist(playlistLoader, sourceList,seekTo, false, d);

            PlaybackActionsKt.resetState(playbackStateStore);
        } else {
            // While playback is not finished, the seek is delegated to the TrackCache without
            // reloading.
            playbackController.seekSource(source, d);
        }
    }

    /**
     * No-op without a cast session or remote client; negative times are clamped to 0, e.g. -3
     * seeks to the start, and the TimeConverter result is divided by 1000 before being sent as the
     * seek position.
     */
    private static final void seekCastPosition(PlaybackController controller, double atTime) {

        CastSession castSession;
        castSession = CastSessionProvider.getCastSession(controller.castFramework);
        if (castSession != null) {
            Checks2.assertMainThread();


            RemoteMediaClient remoteClient = castSession.remoteClient;
            if (remoteClient != null) {
                if (atTime < 0.0D) {
                    atTime = 0.0D;
                }

                long position = TimeConverter.toMicros(atTime) / 1000L;

                SeekOptions seekOptions;
                seekOptions = (new SeekOptions(position, false));
                remoteClient.seek(seekOptions);
            }

        }


    }


    /**
     * The flag is ignored; same as timeShift.
     */
    @Override
    public void timeShiftWithFlag(double offset, boolean flag) {
        timeShift(offset);
    }
    /**
     * Reached through CastStartedHandler; the event content is not used, only the speed is reset.
     */
    private final void castStarted(PlayerEvent.CastStarted event) {
        resetPlaybackSpeed();
    }


    /**
     * The seek mode is checked for null but otherwise ignored.
     */
    @Override
    public void setSeekMode(SeekMode mode) {
        Objects.requireNonNull(mode, "mode");
    }

    /**
     * Passes the current playback speed, so a reload keeps the speed set through setPlaybackSpeed.
     */
    private final void loadPlaylist(PlaylistLoader playlistLoader, List<Source> playlist, int startSourceIndex, boolean forceLoad, double startOffset) {
        Boolean forceLoadBoolean = Boolean.valueOf(forceLoad);
        Integer startSourceIndexInt = Integer.valueOf(startSourceIndex);
        playlistLoader.load(new PlaylistConfig(playlist,null, 2,null),getPlaybackSpeed(),
                forceLoadBoolean,
                startSourceIndexInt,
                Double.valueOf(startOffset),
                true);
    }



}
