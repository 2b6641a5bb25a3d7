/*
 * Property delegate behind VrRendererHolder's renderer, turning each renderer assignment into a
 * callback that VrRendererSync uses to move its source config and its update callback.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.Function2;
import unnamed.KProperty;
import unnamed.ObservableProperty;

// Notifies the holder's listener with the old and the new renderer
public final class RendererObservable extends ObservableProperty {
   final VrRendererHolder owner;

   public RendererObservable(Object initialValue, VrRendererHolder owner) {
      super(initialValue);
      this.owner = owner;
   }

   @Override
   public void afterChange(KProperty property, Object oldValue, Object newValue) {
      VrRenderer newRenderer = (VrRenderer)newValue;
      VrRenderer oldRenderer = (VrRenderer)oldValue;
      // Read at change time, so a listener set or cleared later applies from the next change on.
      // With none set, the change passes without notice.
      Function2 listener = this.owner.getRendererChangeListener();
      if (listener != null) {
         listener.invoke(oldRenderer, newRenderer);
      }

   }
}
