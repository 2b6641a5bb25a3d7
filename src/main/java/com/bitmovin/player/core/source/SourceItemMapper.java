/*
 * Builds a SourceItem from a SourceConfig in a fixed order: first the live settings merged from
 * source and player configs, then the URL and source type, then an optional copy of the thumbnail
 * processor list.
 */
package com.bitmovin.player.core.source;

import android.net.Uri;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.playback.LiveConfigResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LiveConfigBuilder;
import unnamed.LiveConfigParams;
import unnamed.SourceItem;

/**
 * Module that maps SourceConfig to SourceItem
 */
public abstract class SourceItemMapper {
    /**
     * Merges the source and player live configs through LiveConfigResolver. The target offset is
     * set only when a target latency exists, otherwise it keeps the params default. Both playback
     * speed bounds are always copied: the minimum from the fallback rate and the maximum from the
     * catchup rate.
     */
    private static final LiveConfigParams applyLiveConfig(LiveConfigParams liveConfigParams, SourceConfig sourceConfig, PlayerConfig playerConfig) {
        SourceLiveConfig liveConfig = LiveConfigResolver.resolve(sourceConfig.getLiveConfig(), playerConfig.getLiveConfig());

        Double targetLatency = liveConfig.getTargetLatency();
        if (targetLatency != null) {
            double targetLatencyValue = targetLatency;
            liveConfigParams.targetOffsetMs = TimeConverter.toMillis(targetLatencyValue);
        }

        liveConfigParams.minPlaybackSpeed = liveConfig.getFallbackConfig().getPlaybackRate();
        liveConfigParams.maxPlaybackSpeed = liveConfig.getCatchupConfig().getPlaybackRate();

        return liveConfigParams;
    }

    public static final SourceItem createSourceItem(
            SourceConfig sourceConfig,
            List thumbnailProcessorsConfig,
            PlayerConfig playerConfig
    ) {
        SourceItem sourceItem = applyItemConfig(new SourceItem(), sourceConfig, playerConfig);
        // A null list leaves the item's field untouched. A non-empty list is copied into an
        // unmodifiable list, so later changes by the caller do not reach the item, and an empty
        // list becomes the shared empty list.
        if (thumbnailProcessorsConfig != null) {
            sourceItem.thumbnailProcessorsConfig = !thumbnailProcessorsConfig.isEmpty()
                    ? Collections.unmodifiableList(new ArrayList<>(thumbnailProcessorsConfig))
                    : Collections.EMPTY_LIST;
        }

        return sourceItem;
    }

    private static final SourceItem applyItemConfig(SourceItem sourceItem, SourceConfig sourceConfig, PlayerConfig playerConfig) {
        LiveConfigParams liveConfigParams = applyLiveConfig(new LiveConfigParams(), sourceConfig, playerConfig);
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder(liveConfigParams);

        sourceItem.liveConfig = liveConfigBuilder.build();

        String url = sourceConfig.getUrl();
        // A null URL maps to a null Uri instead of being parsed.
        sourceItem.url = url != null ? Uri.parse(url) : null;

        sourceItem.type = SourceTypeResolver.resolve(sourceConfig);

        return sourceItem;
    }
}
