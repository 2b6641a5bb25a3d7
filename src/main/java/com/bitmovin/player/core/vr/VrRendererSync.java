/*
 * Keeps the VR renderer, the VR controller and the stereo setting in step with the active source.
 * The constructor gives the controller the playlist, subscribes to playlist transitions, applies
 * the active source's config, and attaches a time callback to the current renderer. Renderer swaps
 * reported by the holder move that callback and the config to the new renderer. Each renderer tick
 * drives VrController.update until dispose undoes the wiring and sets a flag that blocks later
 * ticks.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.vrcontrol.VrController;

import unnamed.Reflection;

public final class VrRendererSync implements Disposable {

   private final EventEmitter2 eventBus;
   private final SourceProvider playlist;
   private final VrController vrController;
   private final VrApi vrApi;
   private final VrRendererHolder vrRendererHolder;
   private boolean disposed;
   /**
    * One callback instance, so the same object can later be removed from a renderer. It forwards
    * each tick's time to onTimeUpdate.
    */
   private final VrRenderer.UpdateCallback updateCallback;

   public VrRendererSync(EventEmitter2 eventBus, SourceProvider playlist, VrController vrController, VrApi vrApi, VrRendererHolder vrRendererHolder) {
      super();
      this.eventBus = eventBus;
      this.playlist = playlist;
      this.vrController = vrController;
      this.vrApi = vrApi;
      this.vrRendererHolder = vrRendererHolder;

      this.updateCallback = (timeSec) -> {
         VrRendererSync.onTimeUpdate(VrRendererSync.this, timeSec);
      };

      this.vrController.setSourceProvider(this.playlist);
      this.eventBus.on(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), new PlaylistTransitionSubscriber(this));
      // Applies the current source's config at once, which also sets stereo on vrApi. It uses
      // getActiveSource, unlike the null-tolerant lookup in updateVrRenderer.
      this.updateVrConfig(this.playlist.getActiveSource().getConfig());

      // From here on, a renderer set on the holder is handled by updateVrRenderer.
      this.vrRendererHolder.setRendererChangeListener(new RendererUpdateListener(this));
      VrRenderer currentRenderer = this.vrRendererHolder.getRenderer();
      // The initial renderer only needs the callback here; updateVrConfig above already gave it
      // the source config.
      if (currentRenderer != null) {
         currentRenderer.addUpdateCallback(this.updateCallback);
      }

   }

   public static final void updateVrRenderer(VrRendererSync $this, VrRenderer oldRenderer, VrRenderer newRenderer) {
      $this.updateVrRenderer(oldRenderer, newRenderer);
   }

   // Moves the source config and the update callback from the old renderer to the new one
   private final void updateVrRenderer(VrRenderer oldRenderer, VrRenderer newRenderer) {
      // The old renderer is detached first: its config is cleared and the callback removed, so it
      // stops driving the controller.
      if (oldRenderer != null) {
         oldRenderer.setSourceConfig(null);
      }

      if (oldRenderer != null) {
         oldRenderer.removeUpdateCallback(this.updateCallback);
      }

      if (newRenderer != null) {
         // With no active source, the new renderer gets a null config but still receives the
         // callback.
         Source currentSource = this.playlist.getActiveSourceOrNull();
         newRenderer.setSourceConfig(currentSource != null ? currentSource.getConfig() : null);
      }

      if (newRenderer != null) {
         newRenderer.addUpdateCallback(this.updateCallback);
      }

   }

   @Override
   public void dispose() {
      // Cleared first so that renderer changes during teardown no longer reach this instance.
      this.vrRendererHolder.setRendererChangeListener(null);
      VrRenderer renderer = this.vrRendererHolder.getRenderer();
      if (renderer != null) {
         renderer.removeUpdateCallback(this.updateCallback);
      }

      renderer = this.vrRendererHolder.getRenderer();
      if (renderer != null) {
         renderer.setSourceConfig(null);
      }

      this.eventBus.off(new PlaylistTransitionObserver(this));
      this.vrController.setSourceProvider(null);
      // Set last; onTimeUpdate ignores any tick that still arrives afterwards.
      this.disposed = true;
   }

   private static void onTimeUpdate(VrRendererSync $this, double timeSec) {
      // Once disposed, ticks no longer reach the controller.
      if ($this.disposed) {
         return;
      }
      $this.vrController.update(timeSec);
   }

   public static final void onPlaylistTransition(VrRendererSync $this, PlayerEvent.PlaylistTransition event) {
      $this.onPlaylistTransition(event);
   }

   private final void onPlaylistTransition(PlayerEvent.PlaylistTransition event) {
      // Applies the config of the source being transitioned to.
      this.updateVrConfig(event.getTo().getConfig());
   }

   private final void updateVrConfig(SourceConfig sourceConfig) {
      VrRenderer renderer = this.vrRendererHolder.getRenderer();
      if (renderer != null) {
         renderer.setSourceConfig(sourceConfig);
      }

      // Stereo is set on every config application, even when no renderer is held and the renderer
      // step above was skipped.
      this.vrApi.setStereo(sourceConfig.getVrConfig().isStereo());
   }
}
