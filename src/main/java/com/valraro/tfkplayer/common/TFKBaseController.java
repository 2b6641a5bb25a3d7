/*
 * Coordinates several TFKPlayer views placed as children in a layout so that at most one of them
 * is current. onFinishInflate collects the player children into players and hooks each one's
 * active and error listeners to selectActivePlayer. selectActivePlayer picks the first active
 * player in the list, pauses the current one and starts the new one, optionally at the old one's
 * position. play, pause and playFromStart go to the current player only, while stop, mute, unMute
 * and destroy reach every collected player. The add...Listener methods wrap callbacks per player,
 * so they reach only players already collected and belong after inflation.
 */
package com.valraro.tfkplayer.common;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the TFKPlayer<?> children found at inflation in players, and at most one of them as the
 * current player.
 */
public class TFKBaseController extends TFKController {
    /**
     * Read by selectActivePlayer at each switch, so changing it affects only later switches.
     */
    public boolean transferPosition = true;
    /**
     * Filled in onFinishInflate in reverse child order, and that order decides which active player
     * selectActivePlayer prefers.
     */
    public final ArrayList<TFKPlayer<?>> players = new ArrayList<>();

    public TFKBaseController(Context context, AttributeSet set, int defStyle) {
        super(context, set, 0);
    }

    /**
     * Each collected player gets its own wrapper, so the callback also learns which player
     * changed; players not yet in the list at call time, such as before onFinishInflate, get
     * nothing.
     */
    public final void addActiveListener(Function2<? super TFKPlayer<?>, ? super Boolean, Unit> callback) {
        ArrayList<TFKPlayer<?>> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            TFKPlayer<?> player = players.get(i);
            i++;
            player.getActiveListeners().add(adapt(callback, player));
        }
    }

    public final void addAnalyticsEventListener(Function2<? super TFKPlayer<?>, ? super TFKAnalyticsEvent, Unit> callback) {
        ArrayList<TFKPlayer<?>> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            TFKPlayer<?> player = players.get(i);
            i++;
            player.getAnalyticsListeners().add(adapt(callback, player));
        }
    }

    /**
     * On each player the controller's own error hook from onFinishInflate was registered before
     * this wrapper.
     */
    public final void addErrorListener(Function2<? super TFKPlayer<?>, ? super TFKError, Unit> callback) {
        ArrayList<TFKPlayer<?>> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            TFKPlayer<?> player = players.get(i);
            i++;
            player.getErrorListeners().add(adapt(callback, player));
        }
    }

    public final void addStateListener(Function2<? super TFKPlayer<?>, ? super TFKState, Unit> callback) {
        ArrayList<TFKPlayer<?>> players = this.players;
        int size = players.size();
        int i = 0;
        while (i < size) {
            TFKPlayer<?> player = players.get(i);
            i++;
            player.getStateListeners().add(adapt(callback, player));
        }
    }

    /**
     * With a current player this resumes it with a null position, so it keeps its place; without
     * one, selectActivePlayer picks and starts the first active player instead.
     */
    public final void play() {
        TFKPlayer<?> player = getPlayer();
        Unit result = null;
        if (player != null) {
            player.play(null);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            selectActivePlayer();
        }
    }

    /**
     * Scans players in order for the first whose getActive() is true, or null when none is;
     * nothing happens if that is already the current player. Example: with players [A, B], only B
     * active and A current, A is paused, the controller briefly holds no player, then
     * B.play(position) runs and B becomes current.
     */
    public final void selectActivePlayer() {
        ArrayList<TFKPlayer<?>> players = this.players;
        int size = players.size();
        int i = 0;
        TFKPlayer<?> next;
        TFKPlayer<?> candidate;
        // next is reset on each pass and stays null unless a new player is started, so
        // setPlayer(next) clears the current player when no player is active.
        do {
            next = null;
            if (i >= size) {
                candidate = null;
                break;
            }
            candidate = players.get(i);
            i++;
        } while (!candidate.getActive());
        TFKPlayer<?> active = candidate;
        if (!Objects.equals(active, getPlayer())) {
            TFKPlayer<?> current = getPlayer();
            // A current player whose remote side has disconnected is not replaced; it is told to
            // handle the disconnect and stays current.
            if (current == null || !current.getRemoteDisconnected()) {
                TFKPlayer<?> previous = getPlayer();
                TFKProgress progress;
                if (previous != null) {
                    progress = previous.getProgress();
                } else {
                    progress = null;
                }
                // Example: with transferPosition true and the old player at 42000 this gives
                // 42000; with the flag false or no progress it gives -1, which TFKExoPlayer turns
                // into a seek to the default position, or the settings position when it starts
                // afresh.
                long position = this.transferPosition && progress != null ? progress.getPosition() : -1L;
                TFKPlayer<?> old = getPlayer();
                if (old != null) {
                    old.pause();
                }
                // The current player is cleared before the new one is told to play, so during that
                // play call getPlayer() returns null.
                setPlayer(null);
                if (active != null) {
                    active.play(position);
                    next = active;
                }
                setPlayer(next);
                return;
            }
            TFKPlayer<?> disconnected = getPlayer();
            if (disconnected != null) {
                disconnected.handleDisconnect();
            }
        }
    }

    public final List<TFKPlayer<?>> getPlayers() {
        // Returns the live list, not a copy, so changes through it alter what selectActivePlayer
        // and the fan-out commands see.
        return players;
    }

    public final boolean getTransferPosition() {
        return transferPosition;
    }

    @Override
    public final void onFinishInflate() {
        // This is the only place players is filled, so the hooks below are attached once per
        // player.
        super.onFinishInflate();
        int childCount = getChildCount();
        ArrayList list = new ArrayList<>(childCount + 1);
        // Indexes run from childCount down to 0, so the list holds children last first, and the
        // null that getChildAt gives for the index past the end fails the instanceof test below.
        // Example: children [A, B], both active, make B the first active player.
        for (int index = childCount; index >= 0; index--) {
            list.add(getChildAt(index));
        }
        ArrayList playerChildren = new ArrayList<>();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            if (o instanceof TFKPlayer<?>) {
                playerChildren.add(o);
            }
        }
        int playerCount = playerChildren.size();
        int playerIndex = 0;
        while (playerIndex < playerCount) {
            Object o = playerChildren.get(playerIndex);
            playerIndex++;
            TFKPlayer<?> player = (TFKPlayer<?>) o;
            // Controller callbacks are attached once per player, here only; children added after
            // inflation are never tracked.
            // Both an activity change and an error make the controller pick its player again.
            player.getActiveListeners().add(active -> { selectActivePlayer(); return Unit.INSTANCE; });
            player.getErrorListeners().add(error -> { selectActivePlayer(); return Unit.INSTANCE; });
            players.add(player);
        }
    }

    public final void addProgressListener(Function2<? super TFKPlayer<?>, ? super TFKProgress, Unit> callback) {
        for (TFKPlayer<?> player : players) {
            player.getProgressListeners().add(adapt(callback, player));
        }
    }

    public final void addWarningListener(Function2<? super TFKPlayer<?>, ? super TFKWarning, Unit> callback) {
        for (TFKPlayer<?> player : players) {
            player.getWarningListeners().add(adapt(callback, player));
        }
    }

    /**
     * Hands each value of one player's listener set on together with that player.
     */
    private static <V> Function1<V, Unit> adapt(Function2<? super TFKPlayer<?>, ? super V, Unit> callback, TFKPlayer<?> player) {
        // The wrapper captures the player, so one callback registered across three players yields
        // three distinct wrappers, each passing its own player first.
        return value -> callback.invoke(player, value);
    }

    public final void playFromStart() {
        // Restarts the current player at position 0; unlike play, with no current player it does
        // nothing rather than selecting one.
        TFKPlayer<?> player = getPlayer();
        if (player != null) {
            player.play(0L);
        }
    }

    public final void pause() {
        // Only the current player is paused; the other collected players are left alone.
        TFKPlayer<?> player = getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    public final void stop() {
        // Stops every collected player, not only the current one, and leaves the current player
        // set.
        for (TFKPlayer<?> player : players) {
            player.stop();
        }
    }

    public final void mute() {
        for (TFKPlayer<?> player : players) {
            player.mute();
        }
    }

    public final void unMute() {
        for (TFKPlayer<?> player : players) {
            player.unMute();
        }
    }

    public final void destroy() {
        // The current player is cleared first, then every collected player is destroyed; players
        // keeps its entries.
        setPlayer(null);
        for (TFKPlayer<?> player : players) {
            player.destroy();
        }
    }

    public final void setTransferPosition(boolean transferPosition) {
        this.transferPosition = transferPosition;
    }

    public TFKBaseController(Context context, AttributeSet set) {
        // Delegates with a default style of 0.
        this(context, set, 0);
    }
}
