/*
 * Converts between the public low-latency synchronization config and the target synchronization
 * config used by the latency controller, copying the seek threshold and playback rate.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;

import org.jetbrains.annotations.NotNull;

public abstract class LowLatencyConfigMapper {
   @NotNull
   public static final LowLatencySynchronizationConfig toLowLatencyConfig(@NotNull TargetSynchronizationConfig config) {
      // A round trip through both methods keeps only the seek threshold and playback rate.
      return new LowLatencySynchronizationConfig(0.0D, config.getSeekThreshold(), config.getPlaybackRate(), 1, null);
   }

   @NotNull
   public static final TargetSynchronizationConfig toTargetConfig(@NotNull LowLatencySynchronizationConfig config) {
      return new TargetSynchronizationConfig(config.getSeekThreshold(), config.getPlaybackRate());
   }
}
