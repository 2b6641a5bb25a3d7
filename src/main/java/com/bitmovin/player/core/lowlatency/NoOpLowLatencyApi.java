/*
 * Stands in for the low-latency API when no session is active. Its getters return fixed
 * placeholder values, and its setters change nothing but emit a no-active-session warning through
 * the event emitter, naming the method that was called.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.deficiency.PlayerWarnings;
import com.bitmovin.player.core.events.EventEmitter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpLowLatencyApi implements LowLatencyApi {
   private final EventEmitter context;
   /**
    * Fixed at negative infinity, which getLatency returns on every call.
    */
   private final double latency;

   public NoOpLowLatencyApi(@NotNull EventEmitter context) {
      super();
      this.context = context;
      this.latency = Double.NEGATIVE_INFINITY;
   }

   @Override
   @Nullable
   public LowLatencySynchronizationConfig getCatchupConfig() {
      return null;
   }

   @Override
   @Nullable
   public LowLatencySynchronizationConfig getFallbackConfig() {
      return null;
   }

   @Override
   public double getLatency() {
      return this.latency;
   }

   @Override
   public double getTargetLatency() {
      // -1 is also what TargetSyncLowLatencyApi returns when its controller has no target latency.
      return -1.0D;
   }

   @Override
   public void setCatchupConfig(@Nullable LowLatencySynchronizationConfig config) {
      // The config is discarded; the only effect is a warning that carries the method name.
      PlayerWarnings.warnNoActiveSession(this.context, "setCatchupConfig");
   }

   @Override
   public void setFallbackConfig(@Nullable LowLatencySynchronizationConfig config) {
      PlayerWarnings.warnNoActiveSession(this.context, "setFallbackConfig");
   }

   @Override
   public void setTargetLatency(double targetLatency) {
      PlayerWarnings.warnNoActiveSession(this.context, "setTargetLatency");
   }
}
