/*
 * Sends low-latency calls to either the cast player or the local player, depending on whether a
 * cast session is active. Getters read only from the active player, which is chosen again on every
 * call. The config setters write to both players, so switching between local and cast playback
 * keeps the same configs. A target latency reaches the cast player only while casting, and it
 * always reaches the local player.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.core.api.LowLatencyProvider;
import com.bitmovin.player.core.casting.RemoteControl;
import com.bitmovin.player.core.playback.CastPlayer;
import com.bitmovin.player.core.playback.PlayerImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CastAwareLowLatencyApi implements LowLatencyApi {
   /**
    * Always present and used whenever casting is not active.
    */
   private final PlayerImpl playerApi;
   /**
    * May be null when casting is unavailable, and every use checks it first.
    */
   private final CastPlayer castApi;
   @Nullable
   private final RemoteControl remoteControl;

   public CastAwareLowLatencyApi(@NotNull PlayerImpl playerApi, @Nullable CastPlayer castApi, @Nullable RemoteControl remoteControl) {
      super();
      this.playerApi = playerApi;
      this.castApi = castApi;
      this.remoteControl = remoteControl;
   }

   /**
    * Casting counts only when both the cast player and the remote control exist and the remote
    * control reports casting; otherwise the local player is returned.
    */
   private final LowLatencyProvider getActiveApi() {
      LowLatencyProvider active;
      if (this.castApi != null && this.remoteControl != null && this.remoteControl.isCasting()) {
         active = this.castApi;
      } else {
         active = this.playerApi;
      }

      return active;
   }

   @Override
   @Nullable
   public LowLatencySynchronizationConfig getCatchupConfig() {
      return this.getActiveApi().getLowLatency().getCatchupConfig();
   }

   @Override
   @Nullable
   public LowLatencySynchronizationConfig getFallbackConfig() {
      return this.getActiveApi().getLowLatency().getFallbackConfig();
   }

   @Override
   public double getLatency() {
      return this.getActiveApi().getLowLatency().getLatency();
   }

   @Override
   public double getTargetLatency() {
      return this.getActiveApi().getLowLatency().getTargetLatency();
   }

   @Override
   public void setCatchupConfig(@Nullable LowLatencySynchronizationConfig config) {
      // The cast player's low-latency API may be null, so it is checked before the call.
      if (this.castApi != null) {
         LowLatencyApi api = this.castApi.getLowLatency();
         if (api != null) {
            api.setCatchupConfig(config);
         }
      }

      // The local player is updated every time, even while casting.
      this.playerApi.getLowLatency().setCatchupConfig(config);
   }

   @Override
   public void setFallbackConfig(@Nullable LowLatencySynchronizationConfig config) {
      if (this.castApi != null) {
         LowLatencyApi api = this.castApi.getLowLatency();
         if (api != null) {
            api.setFallbackConfig(config);
         }
      }

      this.playerApi.getLowLatency().setFallbackConfig(config);
   }

   @Override
   public void setTargetLatency(double targetLatency) {
      // Unlike the config setters, this updates the cast player only during an active cast
      // session.
      if (this.castApi != null && this.remoteControl != null && this.remoteControl.isCasting()) {
         this.castApi.getLowLatency().setTargetLatency(targetLatency);
      }

      this.playerApi.getLowLatency().setTargetLatency(targetLatency);
   }
}
