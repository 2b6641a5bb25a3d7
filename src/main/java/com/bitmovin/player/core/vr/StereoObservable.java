/*
 * Property delegate that StereoObservableVrApi creates with false as the starting stereo value.
 * Its change hook reaches the owner's event emitter through the static getEventEmitter accessor.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.KProperty;
import unnamed.ObservableProperty;

// Emits a stereo change event whenever the stereo flag actually changes
public final class StereoObservable extends ObservableProperty {
   final StereoObservableVrApi owner;

   public StereoObservable(Object initialValue, StereoObservableVrApi owner) {
      super(initialValue);
      this.owner = owner;
   }

   @Override
   public void afterChange(KProperty property, Object oldValue, Object newValue) {
      boolean stereo = (Boolean)newValue;
      // Comparing with the old value suppresses repeat writes. Example: from false, setting true
      // twice emits one event.
      if (((Boolean)oldValue).booleanValue() != stereo) {
         StereoObservableVrApi.getEventEmitter(this.owner).emit(new PlayerEvent.VrStereoChanged(stereo));
      }

   }
}
