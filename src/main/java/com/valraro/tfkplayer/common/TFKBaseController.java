package com.valraro.tfkplayer.common;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BasePlayer;
import unnamed.CollectionUtils;
import unnamed.ControllerCallback;
import unnamed.IndexIterator;
import unnamed.IntSpan;
import unnamed.ObjectChecks;
import unnamed.PlaybackProgress;
import unnamed.PlayerCallbackAdapter;
import unnamed.PlayerControllerLayout;
import unnamed.PlayerEventCallback;
import unnamed.ProgressionIterator;
import unnamed.UnitMarker;

/**
 * Keeps the BasePlayer children found at inflation in players, and at most one of them as the
 * current player.
 */
public class TFKBaseController extends PlayerControllerLayout {
    public boolean transferPosition = true;
    public final ArrayList<BasePlayer> players = new ArrayList<>();

    public TFKBaseController(Context context, AttributeSet set, int defStyle) {
        super(context, set, 0);
    }

    /**
     * Adds one adapter to each player present now. Players added to the list later do not get it,
     * so calling this before onFinishInflate registers nothing.
     */
    public final void addActiveListener(PlayerEventCallback callback) {
        ArrayList<BasePlayer> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            BasePlayer player = players.get(i);
            i++;
            player.getActiveListeners().add(new PlayerCallbackAdapter(callback, player, 0));
        }
    }

    public final void addAnalyticsListener(PlayerEventCallback callback) {
        ArrayList<BasePlayer> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            BasePlayer player = players.get(i);
            i++;
            player.getAnalyticsListeners().add(new PlayerCallbackAdapter(callback, player, 1));
        }
    }

    public final void addErrorListener(PlayerEventCallback callback) {
        ArrayList<BasePlayer> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            BasePlayer player = players.get(i);
            i++;
            player.getErrorListeners().add(new PlayerCallbackAdapter(callback, player, 2));
        }
    }

    public final void addStateListener(PlayerEventCallback callback) {
        ArrayList<BasePlayer> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            BasePlayer player = players.get(i);
            i++;
            player.getStateListeners().add(new PlayerCallbackAdapter(callback, player, 3));
        }
    }

    /**
     * Resumes the current player in place; only when there is no current player does it pick an
     * active one.
     */
    public final void play() {
        BasePlayer player = getPlayer();
        UnitMarker result = null;
        if (player != null) {
            player.play(null);
            result = UnitMarker.INSTANCE;
        }
        if (result == null) {
            selectActivePlayer();
        }
    }

    /**
     * Switches to the first player, in list order, whose getActive() is true, or to null if none
     * is active. Nothing happens when that player is already the current one.
     */
    public final void selectActivePlayer() {
        ArrayList<BasePlayer> players = this.players;
        int size = players.size();
        int i = 0;
        BasePlayer next;
        BasePlayer candidate;
        do {
            next = null;
            if (i >= size) {
                candidate = null;
                break;
            }
            candidate = players.get(i);
            i++;
        } while (!candidate.getActive());
        BasePlayer active = candidate;
        if (!ObjectChecks.areEqual(active, getPlayer())) {
            BasePlayer current = getPlayer();
            // A current player that reports a remote disconnect is never switched away from; it
            // only gets handleDisconnect.
            if (current == null || !current.getRemoteDisconnected()) {
                BasePlayer previous = getPlayer();
                PlaybackProgress progress;
                if (previous != null) {
                    progress = previous.getProgress();
                } else {
                    progress = null;
                }
                // The old player's position is read before it is paused. -1 is passed when
                // transfer is off or there is no progress, and TFKExoPlayer.seekPlayer treats -1
                // as the item's default position.
                long position = this.transferPosition && progress != null ? progress.position : -1L;
                BasePlayer old = getPlayer();
                if (old != null) {
                    old.pause();
                }
                // When no player is active, the controller ends up with no player.
                setPlayer(null);
                if (active != null) {
                    active.play(position);
                    next = active;
                }
                setPlayer(next);
                return;
            }
            BasePlayer disconnected = getPlayer();
            if (disconnected != null) {
                disconnected.handleDisconnect();
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public final List<BasePlayer> getPlayers() {
        return players;
    }

    public final boolean getTransferPosition() {
        return transferPosition;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        IntSpan span = new IntSpan(childCount, 0, -1);
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(span, 10));
        Iterator iterator = span.iterator();
        // The span's order becomes the order of players, and so decides which active player
        // selectActivePlayer prefers.
        while (((ProgressionIterator) iterator).hasMore) {
            list.add(getChildAt(((IndexIterator) iterator).nextInt()));
        }
        ArrayList list1 = new ArrayList<>();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            // Non-player children, and null, fail instanceof and are dropped.
            if (o instanceof BasePlayer) {
                list1.add(o);
            }
        }
        int size1 = list1.size();
        int i1 = 0;
        while (i1 < size1) {
            Object o = list1.get(i1);
            i1++;
            BasePlayer player = (BasePlayer) o;
            // Controller callbacks are attached once per player, here only; children added after
            // inflation are never tracked.
            player.getActiveListeners().add(new ControllerCallback(this, 0));
            player.getErrorListeners().add(new ControllerCallback(this, 1));
            players.add(player);
        }
    }

    public final void setTransferPosition(boolean transferPosition) {
        this.transferPosition = transferPosition;
    }

    public TFKBaseController(Context context, AttributeSet set) {
        this(context, set, 0);
    }
}
