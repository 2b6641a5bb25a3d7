/*
 * Keeps the player's ordered list of sources and, for each source id, an error listener and a
 * SourceSession. initialize must run first: it stores the SourceComponent that builds sessions and
 * appends every source from the playlist config, and until then add and remove only log and
 * return. Adding a source attaches it, hooks its error listener, inserts it, records its id in the
 * PlayerStateStore, builds its session and emits SourceAdded. Removing a source undoes those
 * steps, emits Unloaded when due and then SourceRemoved; dispose removes each source in turn.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.config.LicenseKeyProvider;
import com.bitmovin.player.core.control.MediaState;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.core.control.SourceAction;
import com.bitmovin.player.core.control.SourceIdAction;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.component.SourceComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionDispatcher;
import unnamed.ClassReferences;
import unnamed.CollectionUtils;
import unnamed.CoroutineError;
import unnamed.EventCallback;
import unnamed.Lists;
import unnamed.NullChecks;
import unnamed.Unit;

public final class DefaultSourceRegistry implements SourceRegistry {
    private final PlaylistConfig playlistConfig;
    private final PlayerConfig playerConfig;
    /**
     * Error listeners keyed by source id, kept so the same callback object can be passed to off()
     * when the source is removed.
     */
    private final Map errorListeners;
    /**
     * Sessions keyed by source id; removeSource takes the entry out and disposes it.
     */
    private final Map sourceSessions;
    /**
     * Null until initialize runs; isInitialized treats any non-null value as initialized.
     */
    private SourceComponent playbackSessionComponent;
    /**
     * Reassigned with a new list on each add and remove; getSources returns whichever list is
     * stored at that moment.
     */
    private List sources;
    private final EventEmitter eventEmitter;
    private final PlayerStateStore playerStateStore;

    public DefaultSourceRegistry(
            EventEmitter emitter,
            PlayerStateStore playerStateStore,
            PlaylistConfig playlistConfig,
            PlayerConfig playerConfig) {
        super();
        this.eventEmitter = emitter;
        this.playerStateStore = playerStateStore;
        this.playlistConfig = playlistConfig;
        this.playerConfig = playerConfig;
        this.errorListeners = new LinkedHashMap();
        this.sourceSessions = new LinkedHashMap();
        this.sources = Lists.EMPTY;
    }

    public static Unit onSourceError(
            Source source,
            DefaultSourceRegistry registry,
            com.bitmovin.player.api.event.SourceEvent.Error error) {
        // Public entry for the error callback; it delegates to handleSourceError and returns Unit.
        return DefaultSourceRegistry.handleSourceError(source, registry, error);
    }

    private static final Unit handleSourceError(
            Source source,
            DefaultSourceRegistry registry,
            com.bitmovin.player.api.event.SourceEvent.Error error) {
        // Errors of an inactive source are forwarded to the player's emitter
        if(!source.isActive()) {
            registry.eventEmitter.emit(error);
        }
        return Unit.INSTANCE;
    }

    private final EventCallback createErrorListener(Source source) {
        // Builds the callback from the source and this registry; registerErrorListener stores it
        // under the source id.
        return new ActionDispatcher(21, source, this);
    }

    private final void addSource(Source source, int index, boolean fromPlaylistConfig) {
        if(!this.isInitialized()) {
            CoroutineError.log("Source registry is not initialized");
            return;
        }
        // Only checks whether the source reports being attached and logs if so; it does not mark
        // the source as attached.
        SourceAttachmentKt.attachSource(source);
        this.registerErrorListener(source);
        ArrayList sourceList = CollectionUtils.toMutableList(this.getSources());
        // The index must lie in 0..size of the current list or ArrayList.add throws; with two
        // sources, index 2 appends and index 0 prepends.
        sourceList.add(index, source);
        this.sources = CollectionUtils.toList(sourceList);
        // Playlist-config sources skip the AddSourceId dispatch, so only sources added through the
        // public addSource record their id here.
        if(!fromPlaylistConfig) {
            this.playerStateStore.dispatch(new SourceIdAction.AddSourceId(source.getId(), index));
        }
        // The live config is built from the source's own setting and the player-wide one, merged
        // by LiveConfigResolver.
        SourceLiveConfig liveConfig = LiveConfigResolver.resolve(source.getConfig().getLiveConfig(), this.playerConfig.getLiveConfig());
        Map sessions = this.sourceSessions;
        String id = source.getId();
        SourceComponent component = this.playbackSessionComponent;
        // The component is non-null here because of the isInitialized check at the top; the
        // session is bound to the source id, its emitter and the resolved live config.
        SourceSession session = component.sessionBuilder().forSource(source.getId(), source.getEventEmitter(), liveConfig).build();
        source.setSession(session);
        // A second source with the same id replaces the earlier session entry.
        sessions.put(id, session);
        // Emitted last, so listeners see the source already in the list with its session set.
        this.eventEmitter.emit(new PlayerEvent.SourceAdded(source, index));
    }

    private final boolean isInitialized() {
        return this.playbackSessionComponent != null;
    }

    private final void registerErrorListener(Source source) {
        EventCallback listener = this.createErrorListener(source);
        this.errorListeners.put(source.getId(), listener);
        source.getEventEmitter().on(ClassReferences.of(com.bitmovin.player.api.event.SourceEvent.Error.class), listener);
    }

    private final void unregisterErrorListener(Source source) {
        // Null when no listener was registered under this id, in which case nothing is detached.
        EventCallback listener = (EventCallback)this.errorListeners.remove(source.getId());
        if(listener != null) {
            source.getEventEmitter().off(listener);
        }
    }

    @Override  // com.bitmovin.player.core.playback.SourceRegistry
    public void addSource(Source source, int index) {
        this.addSource(source, index, false);
    }

    @Override  // com.bitmovin.player.core.playback.SourceRegistry
    public void dispose() {
        // Removes each registered source in list order; before initialize, every call only logs.
        Iterator iterator = this.getSources().iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            this.removeSource(((Source)next));
        }
    }

    @Override  // com.bitmovin.player.core.playback.SourceRegistry
    public List getSources() {
        return this.sources;
    }

    @Override  // com.bitmovin.player.core.playback.SourceRegistry
    public void initialize(SourceComponent component) {
        // A second call only logs, so the first component and its sources stay in place.
        if(this.isInitialized()) {
            CoroutineError.log("Source registry is already initialized");
            return;
        }
        this.playbackSessionComponent = component;
        Iterator iterator = LicenseKeyProvider.sourcesOf(this.playlistConfig).iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            // lastIndex + 1 equals the current size, so playlist sources are appended in order
            // (the third goes to index 2), and the true flag skips the AddSourceId dispatch.
            this.addSource(((Source)next), NullChecks.lastIndex(this.getSources()) + 1, true);
        }
    }

    @Override  // com.bitmovin.player.core.playback.SourceRegistry
    public void removeSource(Source source) {
        if(!this.isInitialized()) {
            CoroutineError.log("Source registry is not initialized");
            return;
        }
        // A source that is not in the list is ignored without logging.
        if(!this.getSources().contains(source)) {
            return;
        }
        this.unregisterErrorListener(source);
        SourceSession session = (SourceSession)this.sourceSessions.remove(source.getId());
        if(session != null) {
            session.dispose();
        }
        // The state and index are read before the source leaves the list and is released, so the
        // events below describe it as it was at removal time.
        boolean wasActive = source.isActive();
        LoadingState loadingState = source.getLoadingState();
        int index = this.getSources().indexOf(source);
        // Store updates run in this order: set the loading state to Unloaded, drop the id, then
        // drop its MediaState entry.
        this.playerStateStore.dispatch(new SourceAction.SourceLoadingStateEvent(source.getId(), LoadingState.Unloaded));
        this.playerStateStore.dispatch(new SourceIdAction.RemoveSourceId(source.getId()));
        this.playerStateStore.remove(ClassReferences.of(MediaState.class), source.getId());
        this.sources = CollectionUtils.minus(this.getSources(), source);
        source.release();
        // Unloaded fires only if the source was not already unloaded; it goes to the source's own
        // emitter and reaches the player emitter only when the source was active.
        if(loadingState != LoadingState.Unloaded) {
            SourceEvent.Unloaded unloadedEvent = new SourceEvent.Unloaded();
            source.getEventEmitter().emit(unloadedEvent);
            SourceEvent.Unloaded playerUnloadedEvent = wasActive ? unloadedEvent : null;
            if(playerUnloadedEvent != null) {
                this.eventEmitter.emit(playerUnloadedEvent);
            }
        }
        // The index is the position the source held before removal.
        this.eventEmitter.emit(new PlayerEvent.SourceRemoved(source, index));
    }
}
