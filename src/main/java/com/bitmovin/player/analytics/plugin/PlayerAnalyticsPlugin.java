/*
 * Binds one player to an analytics connector and keeps both in step with the player's lifecycle:
 * the connector's player reference, and which connector each source holds. The constructor hands
 * the player to the connector and registers listeners for source added, source removed, active,
 * playlist transition, inactive and destroy events. Added sources receive this connector and
 * removed ones have it cleared. Activity and playlist changes decide again whether the connector
 * sees the player at all, and destroy detaches the player from the connector.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.plugin.Plugin;

import unnamed.ClassReferences;
import unnamed.PluginEventListener;
import unnamed.StatelessEventListener;
import unnamed.Unit;

/**
 * {@link PlayerAnalyticsPlugin} dispatches events from the {@link Player} to the analytics connector.
 *
 * @see AnalyticsConnector
 */
public final class PlayerAnalyticsPlugin implements Plugin {
    private final Player player;
    private final AnalyticsConnector connector;

    public PlayerAnalyticsPlugin(Player player, AnalyticsConnector connector) {
        this.player = player;
        this.connector = connector;
        // The connector gets the player before any listener is registered, so it is attached even
        // if no Active event arrives later.
        this.connector.setPlayer(player);

        player.on(ClassReferences.getKotlinClass(PlayerEvent.SourceAdded.class), new PluginEventListener(this, 0));
        // SourceRemoved is the only registration built without this plugin, which matches
        // onSourceRemoved needing only the event.
        player.on(ClassReferences.getKotlinClass(PlayerEvent.SourceRemoved.class), new StatelessEventListener(2));
        player.on(ClassReferences.getKotlinClass(PlayerEvent.Active.class), new PluginEventListener(this, 1));
        player.on(ClassReferences.getKotlinClass(PlayerEvent.PlaylistTransition.class), new PluginEventListener(this, 2));
        player.on(ClassReferences.getKotlinClass(PlayerEvent.Inactive.class), new PluginEventListener(this, 3));
        player.on(ClassReferences.getKotlinClass(PlayerEvent.Destroy.class), new PluginEventListener(this, 4));
    }

    /**
     * Attaches the analytics connector to the source when it is added to the playlist.
     */
    private static final Unit onSourceAdded(PlayerAnalyticsPlugin plugin, PlayerEvent.SourceAdded it) {
        // getSourcePlugin creates a plugin with empty metadata when the source has none yet.
        // setConnector then pushes that source's metadata to this connector.
        SourceAnalyticsPlugin sourceAnalyticsPlugin = SourceAnalyticsLookup.getSourcePlugin(it.getSource());
        sourceAnalyticsPlugin.setConnector(plugin.connector);
        return Unit.INSTANCE;
    }

    /**
     * Detaches the analytics connector from the source when it is removed from the playlist.
     */
    private static final Unit onSourceRemoved(PlayerEvent.SourceRemoved it) {
        SourceAnalyticsPlugin sourceAnalyticsPlugin = SourceAnalyticsLookup.getSourcePlugin(it.getSource());
        // Passing null only detaches the source; nothing is sent to the connector.
        sourceAnalyticsPlugin.setConnector(null);
        return Unit.INSTANCE;
    }

    private static final Unit onActive(PlayerAnalyticsPlugin plugin, PlayerEvent.Active it) {
        plugin.updateSourceAnalytics();
        return Unit.INSTANCE;
    }
    
    private static final Unit onPlaylistTransition(PlayerAnalyticsPlugin plugin, PlayerEvent.PlaylistTransition it) {
        plugin.updateSourceAnalytics();
        return Unit.INSTANCE;
    }

    private static final Unit onInactive(PlayerAnalyticsPlugin plugin, PlayerEvent.Inactive it) {
        plugin.updateSourceAnalytics();
        return Unit.INSTANCE;
    }

    /**
     * Shared by the active, playlist transition and inactive handlers, so each of those events
     * recomputes the same decision.
     */
    private void updateSourceAnalytics() {
        var source = player.getSource();

        // Events are kept when there is no current source or when the current source exposes a
        // SourceAnalyticsApi. For example, a current source for which SourceAnalyticsApi.from
        // returns null makes the connector lose its player until a later update finds an eligible
        // source.
        boolean shouldSendEvents = source == null || SourceAnalyticsApi.Companion.from(source) != null;

        connector.setPlayer(shouldSendEvents ? player : null);
    }

    /**
     * The public handle methods only expose the private handlers to callers outside the class.
     */
    public static Unit handlePlaylistTransition(PlayerAnalyticsPlugin plugin, PlayerEvent.PlaylistTransition transition) {
        return onPlaylistTransition(plugin, transition);
    }

    public static Unit handleSourceRemoved(PlayerEvent.SourceRemoved removed) {
        return onSourceRemoved(removed);
    }

    public static Unit handleSourceAdded(PlayerAnalyticsPlugin plugin, PlayerEvent.SourceAdded added) {
        return onSourceAdded(plugin, added);
    }

    public static Unit handleActive(PlayerAnalyticsPlugin plugin, PlayerEvent.Active active) {
        return onActive(plugin, active);
    }

    public static Unit handleDestroy(PlayerAnalyticsPlugin plugin, PlayerEvent.Destroy destroy) {
        return onDestroy(plugin, destroy);
    }

    public static Unit handleInactive(PlayerAnalyticsPlugin plugin, PlayerEvent.Inactive inactive) {
        return onInactive(plugin, inactive);
    }

    /**
     * Removes the player from the connector when it is destroyed.
     */
    private static final Unit onDestroy(PlayerAnalyticsPlugin plugin, PlayerEvent.Destroy it) {
        plugin.connector.setPlayer(null);
        return Unit.INSTANCE;
    }

    public final AnalyticsApi getAnalyticsApi() {
        return connector;
    }
}
