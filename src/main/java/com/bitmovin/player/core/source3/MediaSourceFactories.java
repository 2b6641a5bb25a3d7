/*
 * Contract for building one media3 source factory per streaming format (HLS, progressive, DASH,
 * SmoothStreaming) from a shared DataSourceFactoryHolder. Only the progressive variant also takes
 * the PlayerConfig, and it returns the player's own progressive factory type rather than a media3
 * one.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.media3.exoplayer.dash.DashMediaSource$Factory;
import com.bitmovin.media3.exoplayer.hls.HlsMediaSource$Factory;
import com.bitmovin.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.source2.PlayerProgressiveMediaSource;

public interface MediaSourceFactories {
   HlsMediaSource$Factory createHlsMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder);

   PlayerProgressiveMediaSource.Factory createProgressiveMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder, PlayerConfig playerConfig);

   DashMediaSource$Factory createDashMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder);

   SsMediaSource$Factory createSmoothStreamingMediaSourceFactory(DataSourceFactoryHolder dataSourceFactoryHolder);
}
