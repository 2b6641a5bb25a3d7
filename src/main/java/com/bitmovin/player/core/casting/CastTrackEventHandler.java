/*
 * Copies the audio and subtitle track lists carried by cast events into the player state store.
 * The constructor registers two TrackListHandler listeners on the remote player, one for
 * GetAvailableSubtitles and one for GetAvailableAudio. The send methods dispatch a
 * SetAvailableSubtitles or SetAvailableAudio action tagged with the active source id, and dispose
 * removes both listeners.
 */
package com.bitmovin.player.core.casting;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.control.PlayerStateStore;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.List;

import unnamed.ArrayListFactory;
import unnamed.ClassReferences;
import unnamed.Function1;
import unnamed.TrackListHandler;
import unnamed.Unit;

public final class CastTrackEventHandler implements Disposable {
    private final PlayerStateStore player;
    private final RemotePlayer eventBus;
    /**
     * The listener objects are kept in fields because removeHandler needs the same instances that
     * were added.
     */
    private final Function1 subtitlesListener;
    private final Function1 audioListener;

    public CastTrackEventHandler(PlayerStateStore player, RemotePlayer eventBus) {
        this.player = player;
        this.eventBus = eventBus;
        this.subtitlesListener = new TrackListHandler(this, 0);
        this.audioListener = new TrackListHandler(this, 1);
        // Registration happens in the constructor, so the handler listens from creation until
        // dispose.
        eventBus.addHandler(ClassReferences.kotlinClassOf(PrivateCastEvent.GetAvailableSubtitles.class), this.subtitlesListener);
        eventBus.addHandler(ClassReferences.kotlinClassOf(PrivateCastEvent.GetAvailableAudio.class), this.audioListener);
    }

    private static final Unit sendAvailableSubtitles(CastTrackEventHandler handler, PrivateCastEvent.GetAvailableSubtitles event) {
        PlayerStateStore playerStateStore = handler.player;
        // The active source id is read when the event arrives, so the tracks are filed under
        // whichever source is active at that moment. The list passes through
        // ArrayListFactory.copyOf before it is dispatched.
        String sourceId = (String) playerStateStore.getPlaybackState().activeSourceId().getValue();
        List subtitleTracks = event.getSubtitleTracks();
        playerStateStore.dispatch(new com.bitmovin.player.core.control.action.SetAvailableSubtitles(sourceId, ArrayListFactory.copyOf(subtitleTracks)));
        return Unit.INSTANCE;
    }

    public static Unit onGetAvailableAudio(CastTrackEventHandler handler, PrivateCastEvent.GetAvailableAudio event) {
        return sendAvailableAudio(handler, event);
    }

    public static Unit onGetAvailableSubtitles(CastTrackEventHandler handler, PrivateCastEvent.GetAvailableSubtitles event) {
        return sendAvailableSubtitles(handler, event);
    }

    @Override
    public void dispose() {
        // Both listeners must be removed here; otherwise the remote player keeps calling into this
        // handler and the store.
        this.eventBus.removeHandler(this.audioListener);
        this.eventBus.removeHandler(this.subtitlesListener);
    }

    private static final Unit sendAvailableAudio(CastTrackEventHandler handler, PrivateCastEvent.GetAvailableAudio event) {
        PlayerStateStore playerStateStore = handler.player;
        String sourceId = (String) playerStateStore.getPlaybackState().activeSourceId().getValue();
        List audioTracks = event.getAudioTracks();
        playerStateStore.dispatch(new com.bitmovin.player.core.control.action.SetAvailableAudio(sourceId, ArrayListFactory.copyOf(audioTracks)));
        return Unit.INSTANCE;
    }
}
