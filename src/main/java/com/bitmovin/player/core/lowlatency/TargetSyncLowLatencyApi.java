/*
 * Adapts a LatencyController to the public low-latency API. Configs are converted with
 * LowLatencyConfigMapper in both directions, and null is passed through unmapped. Latency values
 * that the controller reports as null are returned as -1.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.core.live.LatencyController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TargetSyncLowLatencyApi implements LowLatencyApi {
   /**
    * Every call is delegated to this controller, and the class keeps no state of its own.
    */
   private final LatencyController targetApi;

   public TargetSyncLowLatencyApi(@NotNull LatencyController targetApi) {
      super();
      this.targetApi = targetApi;
   }

   @Override
   @Nullable
   public LowLatencySynchronizationConfig getCatchupConfig() {
      TargetSynchronizationConfig catchupConfig = this.targetApi.getCatchupConfig();
      if (catchupConfig != null) {
         // The returned config carries the controller's seek threshold and playback rate.
         return LowLatencyConfigMapper.toLowLatencyConfig(catchupConfig);
      }

      return null;
   }

   @Override
   @Nullable
   public LowLatencySynchronizationConfig getFallbackConfig() {
      TargetSynchronizationConfig fallbackConfig = this.targetApi.getFallbackConfig();
      if (fallbackConfig != null) {
         return LowLatencyConfigMapper.toLowLatencyConfig(fallbackConfig);
      }

      return null;
   }

   @Override
   public double getLatency() {
      Double latency = this.targetApi.getLatency();
      // A null latency from the controller is returned as -1, because the primitive return type
      // cannot hold null.
      if (latency == null) {
         latency = -1.0;
      }

      return latency;
   }

   @Override
   public double getTargetLatency() {
      Double targetLatency = this.targetApi.getTargetLatency();
      // Same -1 substitution as in getLatency.
      if (targetLatency == null) {
         targetLatency = -1.0;
      }

      return targetLatency;
   }

   @Override
   public void setCatchupConfig(@Nullable LowLatencySynchronizationConfig config) {
      TargetSynchronizationConfig targetConfig;
      // Null is forwarded to the controller as null instead of being mapped.
      if (null != config) {
         targetConfig = LowLatencyConfigMapper.toTargetConfig(config);
      } else {
         targetConfig = null;
      }

      this.targetApi.setCatchupConfig(targetConfig);
   }

   @Override
   public void setFallbackConfig(@Nullable LowLatencySynchronizationConfig config) {
      TargetSynchronizationConfig targetConfig;
      if (null != config) {
         targetConfig = LowLatencyConfigMapper.toTargetConfig(config);
      } else {
         targetConfig = null;
      }

      this.targetApi.setFallbackConfig(targetConfig);
   }

   @Override
   public void setTargetLatency(double targetLatency) {
      // Boxed because the controller takes a Double.
      this.targetApi.setTargetLatency(Double.valueOf(targetLatency));
   }
}
