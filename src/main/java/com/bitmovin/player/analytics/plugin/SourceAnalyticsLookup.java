/*
 * Resolves the analytics plugin attached to a source through the source's extension point. When
 * none is attached, it creates one through SourceAnalyticsFactory with empty metadata.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import unnamed.ClassReferences;
import unnamed.SourceMetadata;

/**
 * Public object to access the {@link SourceAnalyticsApi} of a source.
 */
public abstract class SourceAnalyticsLookup {

    /**
     * Gets the {@link SourceAnalyticsApi} from a {@link Source} instance.
     */
    public static final SourceAnalyticsApi getSourceAnalytics(Source source) {
        return getSourcePlugin(source).getSourceAnalyticsApi();
    }

    public static final SourceAnalyticsPlugin getSourcePlugin(Source source) {
        SourceAnalyticsPlugin sourceAnalyticsPlugin = (SourceAnalyticsPlugin)
                ExtensionPointsKt.getExtensionPoint(source).getPlugin(ClassReferences.getKotlinClass(SourceAnalyticsPlugin.class));

        // The fallback metadata is built the same way as the empty value that
        // SourceAnalyticsPlugin.onLoad compares against.
        if (sourceAnalyticsPlugin == null) {
            sourceAnalyticsPlugin = SourceAnalyticsFactory.create(source, new SourceMetadata(null, null, null, null, null, null, 63));
        }

        return sourceAnalyticsPlugin;
    }
}
