package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import unnamed.ClassReferences;

/**
 * Internal class to access the {@link AnalyticsApi} of a player.
 */
public abstract class PlayerAnalyticsLookup {

    /**
     * Gets the {@link AnalyticsApi} from a {@link Player} instance.
     */
    public static final AnalyticsApi getAnalyticsApi(Player player) {
        // Null when the player has no PlayerAnalyticsPlugin, for example when it was created
        // without analytics.
        PlayerAnalyticsPlugin playerAnalyticsPlugin = getPlayerAnalyticsPlugin(player);
        return playerAnalyticsPlugin != null ? playerAnalyticsPlugin.getAnalyticsApi() : null;
    }

    public static final PlayerAnalyticsPlugin getPlayerAnalyticsPlugin(Player player) {
        // A missing plugin yields null here, which getAnalyticsApi passes on.
        return (PlayerAnalyticsPlugin) ExtensionPointsKt.getExtensionPoint(player).getPlugin(ClassReferences.getKotlinClass(PlayerAnalyticsPlugin.class));
    }

}
