/*
 * Static helpers for ad playback. They look up the name of a break's current source, and they
 * pause or play a player either directly on the calling thread or by posting a command to a
 * Handler.
 */
package com.bitmovin.player.core.advertising;

import android.os.Handler;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.core.ad.AdItem2;
import com.bitmovin.player.core.ads.AdBreak2;

import unnamed.PlaybackCommand;

public abstract class PlaybackControls {
    public static final String getSourceName(AdBreak2 adbreak) {
        return resolveSourceName(adbreak);
    }

    private static final String resolveSourceName(AdBreak2 adbreak) {
        // Picks the item's source at the break's source index and casts it to AdItem2. An index
        // outside the sources list throws.
        return ((AdItem2) adbreak.getAdItem().getSources().get(adbreak.getSourceIndex())).getName();
    }

    private static final void postPause(Player player, Handler handler) {
        // The pause runs later on the Handler's thread. The same command class is built with 0
        // here and with 1 in postPlay.
        handler.post((Runnable)(new PlaybackCommand(player,0)));
    }

    private static final void postPlay(Player player, Handler handler) {
        handler.post((Runnable)(new PlaybackCommand(player,1)));
    }

    /**
     * Returns at once. Unlike pause, the player is not paused until the Handler processes the
     * posted command.
     */
    public static final void schedulePause(Player player, Handler handler) {
        postPause(player, handler);
    }

    private static final void pausePlayer(Player player) {
        player.pause();
    }

    public static void play(Player player) {
        playPlayer(player);
    }

    public static void pause(Player player) {
        pausePlayer(player);
    }

    private static final void playPlayer(Player player) {
        player.play();
    }

    public static final void schedulePlay(Player player, Handler handler) {
        postPlay(player, handler);
    }
}
