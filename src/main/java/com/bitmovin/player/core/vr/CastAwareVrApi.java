/*
 * Routes each VrApi call either to the VR API of a cast receiver or to the local player's VR API.
 * Getters read from the one API that activeApi picks at call time. Setters wrap their argument in
 * a small function and hand it to one of two dispatchers. Moving or setting the viewing direction
 * and setting stereo reach the cast API only during an active cast. Gyroscope, touch control,
 * orientation providers, change interval, threshold and renderer reach any cast API that exists.
 * The local API is the final target in both dispatchers, so every setter call also updates local
 * state.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.casting.RemoteControl;
import com.bitmovin.player.core.playback.CastPlayer;
import com.bitmovin.player.core.playback.PlayerImpl;

import unnamed.Function1;
import unnamed.Unit;

public final class CastAwareVrApi implements VrApi {
   /**
    * Asked for its VR API on every call instead of caching the result here.
    */
   private final PlayerImpl playerVrApi;
   /**
    * May be null; then every call goes to the local API alone. A null result from its getVrApi has
    * the same effect.
    */
   private final CastPlayer castVrApiHolder;
   /**
    * May be null. A null remote control counts as not casting, so reads fall back to the local API
    * and view-state setters skip the cast API.
    */
   private final RemoteControl remoteControlApi;

   public CastAwareVrApi(PlayerImpl playerVrApi, CastPlayer castVrApiHolder, RemoteControl remoteControlApi) {
      super();
      this.playerVrApi = playerVrApi;
      this.castVrApiHolder = castVrApiHolder;
      this.remoteControlApi = remoteControlApi;
   }

   // Applies the action to the cast VR API only while casting, then always to the local one
   private final void dispatchCastingFirst(Function1 action) {
      CastPlayer castPlayer = this.castVrApiHolder;
      if (castPlayer != null) {
         VrApi castVrApi = castPlayer.getVrApi();
         if (castVrApi != null) {
            RemoteControlApi remoteControl = this.remoteControlApi;
            // Missing remote control or no active cast drops the cast API. Example: a receiver
            // exists but isCasting is false, so the action runs once, on the local API only.
            if (remoteControl == null || !remoteControl.isCasting()) {
               castVrApi = null;
            }
            if (castVrApi != null) {
               action.invoke(castVrApi);
            }
         }
      }
      // Runs after the cast branch in every case, so the local API gets the same value even while
      // casting, and it is updated second.
      action.invoke(this.playerVrApi.getVrApi());
   }

   // Applies the action to the cast VR API whenever one exists, then to the local one
   private final void dispatchAll(Function1 action) {
      CastPlayer castPlayer = this.castVrApiHolder;
      if (castPlayer != null) {
         VrApi castVrApi = castPlayer.getVrApi();
         if (castVrApi != null) {
            // No casting check here: the cast API receives these settings even while idle.
            action.invoke(castVrApi);
         }
      }
      // The local API is updated last, whether or not the cast API ran.
      action.invoke(this.playerVrApi.getVrApi());
   }

   @Override
   public OrientationProvider getGyroscopicOrientationProvider() {
      // Every getter delegates to the API chosen at call time, so the source of a result switches
      // when casting starts or stops.
      return this.activeApi().getGyroscopicOrientationProvider();
   }

   @Override
   public OrientationProvider getTouchOrientationProvider() {
      return this.activeApi().getTouchOrientationProvider();
   }

   @Override
   public ViewingDirection getViewingDirection() {
      return this.activeApi().getViewingDirection();
   }

   @Override
   public double getViewingDirectionChangeEventInterval() {
      return this.activeApi().getViewingDirectionChangeEventInterval();
   }

   @Override
   public double getViewingDirectionChangeThreshold() {
      return this.activeApi().getViewingDirectionChangeThreshold();
   }

   @Override
   public boolean isGyroscopeEnabled() {
      return this.activeApi().isGyroscopeEnabled();
   }

   @Override
   public boolean isStereo() {
      return this.activeApi().isStereo();
   }

   @Override
   public boolean isTouchControlEnabled() {
      return this.activeApi().isTouchControlEnabled();
   }

   @Override
   public void moveViewingDirection(Vector3 viewingDirectionDelta) {
      // A delta sent while not casting moves only the local view.
      this.dispatchCastingFirst((v) -> {
         return applyMoveViewingDirection(viewingDirectionDelta, (VrApi) v);
      });
   }

   @Override
   public void setGyroscopeEnabled(boolean enabled) {
      // Uses dispatchAll, so an existing cast API is updated even while not casting.
      this.dispatchAll((v) -> {
         return applyGyroscopeEnabled(enabled, (VrApi) v);
      });
   }

   @Override
   public void setGyroscopicOrientationProvider(OrientationProvider provider) {
      this.dispatchAll((v) -> {
         return applyGyroscopicOrientation(provider, (VrApi) v);
      });
   }

   @Override
   public void setStereo(boolean enabled) {
      // Stereo follows the same casting-only rule as the viewing direction.
      this.dispatchCastingFirst((v) -> {
         return applyStereo(enabled, (VrApi) v);
      });
   }

   @Override
   public void setTouchControlEnabled(boolean enabled) {
      this.dispatchAll((v) -> {
         return applyTouchControl(enabled, (VrApi) v);
      });
   }

   @Override
   public void setTouchOrientationProvider(OrientationProvider provider) {
      this.dispatchAll((v) -> {
         return applyTouchOrientation(provider, (VrApi) v);
      });
   }

   @Override
   public void setViewingDirection(ViewingDirection viewingDirection) {
      this.dispatchCastingFirst((v) -> {
         return applyViewingDirection(viewingDirection, (VrApi) v);
      });
   }

   @Override
   public void setViewingDirectionChangeEventInterval(double interval) {
      this.dispatchAll((v) -> {
         return applyViewingDirectionInterval(interval, (VrApi) v);
      });
   }

   @Override
   public void setViewingDirectionChangeThreshold(double threshold) {
      this.dispatchAll((v) -> {
         return applyViewingDirectionThreshold(threshold, (VrApi) v);
      });
   }

   @Override
   public void setVrRenderer(VrRenderer vrRenderer) {
      // Goes through the public applyVrRenderer wrapper, which forwards to applyRenderer; the
      // other setters call their private helpers directly.
      this.dispatchAll((v) -> {
         return applyVrRenderer(vrRenderer, (VrApi) v);
      });
   }

   /**
    * Each helper performs one VrApi call and returns Unit.INSTANCE, which lets it serve as the
    * body of the Function1 passed to a dispatcher.
    */
   private static final Unit applyRenderer(final VrRenderer vrRenderer, final VrApi v) {
      v.setVrRenderer(vrRenderer);
      return Unit.INSTANCE;
   }

   private static final Unit applyTouchOrientation(final OrientationProvider provider, final VrApi v) {
      v.setTouchOrientationProvider(provider);
      return Unit.INSTANCE;
   }

   private static final Unit applyGyroscopicOrientation(final OrientationProvider provider, final VrApi v) {
      v.setGyroscopicOrientationProvider(provider);
      return Unit.INSTANCE;
   }

   private static final Unit applyStereo(final boolean enabled, final VrApi v) {
      v.setStereo(enabled);
      return Unit.INSTANCE;
   }

   private static final Unit applyTouchControl(final boolean enabled, final VrApi v) {
      v.setTouchControlEnabled(enabled);
      return Unit.INSTANCE;
   }

   private static final Unit applyMoveViewingDirection(final Vector3 viewingDirectionDelta, final VrApi v) {
      v.moveViewingDirection(viewingDirectionDelta);
      return Unit.INSTANCE;
   }

   private static final Unit applyGyroscopeEnabled(final boolean enabled, final VrApi v) {
      v.setGyroscopeEnabled(enabled);
      return Unit.INSTANCE;
   }

   private static final Unit applyViewingDirection(final ViewingDirection viewingDirection, final VrApi v) {
      v.setViewingDirection(viewingDirection);
      return Unit.INSTANCE;
   }

   private static final Unit applyViewingDirectionInterval(final double interval, final VrApi v) {
      v.setViewingDirectionChangeEventInterval(interval);
      return Unit.INSTANCE;
   }

   private static final Unit applyViewingDirectionThreshold(final double threshold, final VrApi v) {
      v.setViewingDirectionChangeThreshold(threshold);
      return Unit.INSTANCE;
   }

   /**
    * These public wrappers forward their arguments unchanged to the private helpers; within this
    * class only applyVrRenderer is called.
    */
   public static Unit applyVrRenderer(final VrRenderer vrRenderer, final VrApi api) {
      return applyRenderer(vrRenderer, api);
   }

   public static Unit applyTouchOrientationProvider(final OrientationProvider provider, final VrApi api) {
      return applyTouchOrientation(provider, api);
   }

   public static Unit applyGyroscopicProvider(final OrientationProvider provider, final VrApi api) {
      return applyGyroscopicOrientation(provider, api);
   }

   public static Unit applyStereoEnabled(final boolean enabled, final VrApi api) {
      return applyStereo(enabled, api);
   }

   public static Unit applyTouchControlEnabled(final boolean enabled, final VrApi api) {
      return applyTouchControl(enabled, api);
   }

   public static Unit applyMoveDirection(final Vector3 viewingDirectionDelta, final VrApi api) {
      return applyMoveViewingDirection(viewingDirectionDelta, api);
   }

   public static Unit applyGyroscopeState(final boolean enabled, final VrApi api) {
      return applyGyroscopeEnabled(enabled, api);
   }

   public static Unit applyViewingDirectionValue(final ViewingDirection viewingDirection, final VrApi api) {
      return applyViewingDirection(viewingDirection, api);
   }

   public static Unit applyViewingIntervalValue(final double interval, final VrApi api) {
      return applyViewingDirectionInterval(interval, api);
   }

   public static Unit applyViewingThresholdValue(final double threshold, final VrApi api) {
      return applyViewingDirectionThreshold(threshold, api);
   }

   // The cast VR API is used while casting if it exists, the local one otherwise
   private final VrApi activeApi() {
      // Three conditions must all hold for the cast API: a receiver holder, a remote control
      // reporting casting, and a non-null cast API. Example: casting is active but getVrApi
      // returns null, so the local API is returned.
      if (this.castVrApiHolder != null) {
         RemoteControlApi remoteControl = this.remoteControlApi;
         if (remoteControl != null && remoteControl.isCasting()) {
            VrApi castVrApi = this.castVrApiHolder.getVrApi();
            if (castVrApi != null) {
               return castVrApi;
            }
         }
      }

      return this.playerVrApi.getVrApi();
   }
}
