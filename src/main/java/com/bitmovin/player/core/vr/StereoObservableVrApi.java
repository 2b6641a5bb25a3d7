/*
 * Implements VrApi over a VrController, keeping two things of its own: a stereo flag held in an
 * observable delegate, and renderer replacement through a VrRendererHolder. Most reads and writes
 * pass straight to the controller. The enable setters map their boolean onto separate enable and
 * disable calls. Setting stereo to a new value leads StereoObservable to emit VrStereoChanged.
 * Setting a renderer fires the holder's change listener, which VrRendererSync uses to rebind its
 * callback.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.vrcontrol.VrController;

import unnamed.KProperty;
import unnamed.PropertyReference;
import unnamed.ReadWriteProperty;

public final class StereoObservableVrApi implements VrApi {
   private final EventEmitter2 eventEmitter;
   private final VrController vrApi;
   private final VrRendererHolder rendererHolder;
   /**
    * Property metadata handed to the delegate on each read and write; entry 0 describes isStereo.
    */
   static final KProperty[] stereoProperties;
   /**
    * Starts false, so isStereo reports false until setStereo stores a value. The controller plays
    * no part in stereo.
    */
   private final ReadWriteProperty stereo$delegate;

   public StereoObservableVrApi(EventEmitter2 eventEmitter, VrController vrApi, VrRendererHolder rendererChangeController) {
      super();
      this.eventEmitter = eventEmitter;
      this.vrApi = vrApi;
      this.rendererHolder = rendererChangeController;
      // Passing this lets the delegate reach the event emitter when the value changes.
      this.stereo$delegate = new StereoObservable(Boolean.FALSE, this);
   }

   @Override
   public OrientationProvider getGyroscopicOrientationProvider() {
      return this.vrApi.getGyroscopicOrientationProvider();
   }

   @Override
   public OrientationProvider getTouchOrientationProvider() {
      return this.vrApi.getTouchOrientationProvider();
   }

   @Override
   public ViewingDirection getViewingDirection() {
      return this.vrApi.getViewingDirection();
   }

   @Override
   public double getViewingDirectionChangeEventInterval() {
      return this.vrApi.getViewingDirectionChangeEventInterval();
   }

   @Override
   public double getViewingDirectionChangeThreshold() {
      return this.vrApi.getViewingDirectionChangeThreshold();
   }

   @Override
   public boolean isGyroscopeEnabled() {
      return this.vrApi.isGyroscopeEnabled();
   }

   @Override
   public boolean isStereo() {
      // Read from the delegate, not from the controller.
      return ((Boolean)this.stereo$delegate.getValue(this, stereoProperties[0])).booleanValue();
   }

   @Override
   public boolean isTouchControlEnabled() {
      return this.vrApi.isTouchControlEnabled();
   }

   @Override
   public void moveViewingDirection(Vector3 modifier) {
      this.vrApi.moveViewingDirection(modifier);
   }

   @Override
   public void setGyroscopeEnabled(boolean enabled) {
      // The boolean becomes one of two controller calls; touch control below follows the same
      // pattern.
      if (enabled) {
         this.vrApi.enableGyroscope();
      } else {
         this.vrApi.disableGyroscope();
      }

   }

   @Override
   public void setGyroscopicOrientationProvider(OrientationProvider provider) {
      this.vrApi.setGyroscopicOrientationProvider(provider);
   }

   @Override
   public void setStereo(boolean stereo) {
      // Stores the value in the delegate. An event follows only when the value differs from the
      // current one.
      this.stereo$delegate.setValue(this, stereoProperties[0], stereo);
   }

   @Override
   public void setTouchControlEnabled(boolean enabled) {
      if (enabled) {
         this.vrApi.enableTouchControl();
      } else {
         this.vrApi.disableTouchControl();
      }

   }

   @Override
   public void setTouchOrientationProvider(OrientationProvider provider) {
      this.vrApi.setTouchOrientationProvider(provider);
   }

   @Override
   public void setViewingDirection(ViewingDirection viewingDirection) {
      this.vrApi.setViewingDirection(viewingDirection);
   }

   @Override
   public void setViewingDirectionChangeEventInterval(double interval) {
      this.vrApi.setViewingDirectionChangeEventInterval(interval);
   }

   @Override
   public void setViewingDirectionChangeThreshold(double threshold) {
      this.vrApi.setViewingDirectionChangeThreshold(threshold);
   }

   @Override
   public void setVrRenderer(VrRenderer vrRenderer) {
      // Null leaves the holder's current renderer in place.
      if (vrRenderer != null) {
         this.rendererHolder.setRenderer(vrRenderer);
      }

   }

   /**
    * Static accessor through which StereoObservable reaches the private emitter.
    */
   public static final EventEmitter2 getEventEmitter(final StereoObservableVrApi vrApi) {
      return vrApi.eventEmitter;
   }

   static {
      // Runs once at class initialization, before any constructor, so stereoProperties[0] is set
      // whenever the delegate is used.
      PropertyReference stereoReference = new PropertyReference(StereoObservableVrApi.class, "isStereo", "isStereo()Z", 0);
      stereoProperties = new KProperty[]{stereoReference};
   }
}
