/*
 * A function object that handles one of two player events, chosen by which constructor built it.
 * The (holder, player, listener) constructor handles source loads, and the (player, holder,
 * listener) constructor handles time changes. A time change stores the truncated position in the
 * state holder and passes it, with the stored duration, to the listener. A source load stores the
 * duration, picks a subtitle track, sets it on the player's current source and then reports the
 * duration.
 */
package unnamed;

import android.util.Log;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.Source;

import java.util.Iterator;
import java.util.List;

public final class PlayerEventHandler implements Function1 {
    /**
     * 0 handles PlayerEvent.TimeChanged, and any other value handles SourceEvent.Loaded. The
     * constructor used fixes this value.
     */
    public final int eventKind;
    public final PlayerListener2 listener;
    public final Player player;
    public final PlayerStateHolder stateHolder;

    /**
     * Builds the source-loaded handler, kind 1.
     */
    public PlayerEventHandler(PlayerStateHolder playerStateHolder, Player player, PlayerListener2 playerListener2) {
        this.eventKind = 1;
        this.stateHolder = playerStateHolder;
        this.player = player;
        this.listener = playerListener2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        int i2 = this.eventKind;
        Unit unit = Unit.INSTANCE;
        PlayerListener2 playerListener2 = this.listener;
        Player player = this.player;
        PlayerStateHolder playerStateHolder = this.stateHolder;
        switch (i2) {
            case 0:
                PlayerEvent.TimeChanged timeChanged = (PlayerEvent.TimeChanged) obj;
                timeChanged.getClass();
                // Live streams and suppressed positions store 0. Otherwise the time is truncated
                // toward zero, so 12.9 is stored as 12.
                if (player.isLive() || playerStateHolder.isPositionSuppressed()) {
                    i = 0;
                } else {
                    double time = timeChanged.getTime();
                    i = (int) time;
                }
                playerStateHolder.currentTime.setInt(i);
                // The listener is skipped while positions are suppressed, even though 0 has still
                // been stored.
                if (!playerStateHolder.isPositionSuppressed() && playerListener2 != null) {
                    playerListener2.onTimeChanged(i, playerStateHolder.duration.getInt());
                }
                return unit;
            default:
                BoundedQueue boundedQueue = playerStateHolder.duration;
                SourceEvent.Loaded loaded = (SourceEvent.Loaded) obj;
                loaded.getClass();
                // A live source stores a duration of 0. Otherwise the source duration is
                // truncated, so 3599.7 is stored as 3599.
                boundedQueue.setInt(!player.isLive() ? (int) loaded.getSource().getDuration() : 0);
                double duration = loaded.getSource().getDuration();
                Log.i("PlayerStateMapper", "onLoaded() called with: p0 = " + loaded + " source duration: " + duration + " source: " + loaded.getSource());
                // Stays null when subtitles are disabled or no step finds a track. The value is
                // passed to setSubtitleTrack as it is.
                String str = null;
                // Pick the subtitle track in the preferred language, else one without a language, else the first one
                selection:
                if (playerStateHolder.isSubtitlesEnabled()) {
                    // Each step calls player.getSource() again and checks both the source and its
                    // track list for null before searching.
                    Source source = player.getSource();
                    if (source != null) {
                        List<SubtitleTrack> availableSubtitleTracks = source.getAvailableSubtitleTracks();
                        if (availableSubtitleTracks != null) {
                            Iterator<SubtitleTrack> it = availableSubtitleTracks.iterator();
                            SubtitleTrack subtitleTrack = null;
                            while (it.hasNext()) {
                                SubtitleTrack next = it.next();
                                if (ObjectsUtil.areEqual(next.getLanguage(), (String) playerStateHolder.subtitleLanguage.getValue())) {
                                    subtitleTrack = next;
                                    break;
                                }
                            }
                            // A preferred-language match whose id is null does not end the search.
                            // The steps below run instead.
                            if (subtitleTrack != null) {
                                String id = subtitleTrack.getId();
                                if (id != null) {
                                    str = id;
                                    break selection;
                                }
                            }
                        }
                    }
                    Source source2 = player.getSource();
                    if (source2 != null) {
                        List<SubtitleTrack> availableSubtitleTracks2 = source2.getAvailableSubtitleTracks();
                        if (availableSubtitleTracks2 != null) {
                            Iterator<SubtitleTrack> it2 = availableSubtitleTracks2.iterator();
                            SubtitleTrack subtitleTrack2 = null;
                            while (it2.hasNext()) {
                                SubtitleTrack next2 = it2.next();
                                // Unlike the first step, this step takes the track's id even when
                                // it is null and stops the search.
                                if (ObjectsUtil.areEqual(next2.getLanguage(), "")) {
                                    subtitleTrack2 = next2;
                                    break;
                                }
                            }
                            if (subtitleTrack2 != null) {
                                str = subtitleTrack2.getId();
                                break selection;
                            }
                        }
                    }
                    Source source3 = player.getSource();
                    if (source3 != null) {
                        List<SubtitleTrack> availableSubtitleTracks3 = source3.getAvailableSubtitleTracks();
                        if (availableSubtitleTracks3 != null) {
                            // Last resort: the first track in the list, if there is one.
                            SubtitleTrack subtitleTrack3 = (SubtitleTrack) CollectionUtils.firstOrNull(availableSubtitleTracks3);
                            if (subtitleTrack3 != null) {
                                str = subtitleTrack3.getId();
                            }
                        }
                    }
                }
                Source source4 = player.getSource();
                if (source4 != null) {
                    // If the player has no current source, no track is set.
                    source4.setSubtitleTrack(str);
                }
                if (playerListener2 != null) {
                    // Reports the value just stored in the duration holder, which is 0 for live
                    // sources.
                    playerListener2.onDurationChanged(boundedQueue.getInt());
                }
                return unit;
        }
    }

    /**
     * Builds the time-change handler, kind 0. Its argument order differs from the other
     * constructor, and that order alone picks the event kind.
     */
    public PlayerEventHandler(Player player, PlayerStateHolder playerStateHolder, PlayerListener2 playerListener2) {
        this.eventKind = 0;
        this.player = player;
        this.stateHolder = playerStateHolder;
        this.listener = playerListener2;
    }
}
