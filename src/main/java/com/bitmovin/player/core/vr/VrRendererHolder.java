/*
 * Holds the current VR renderer in an observable delegate, along with an optional change listener.
 * setRenderer stores the value, and through RendererObservable the old and new renderer reach
 * whatever listener is set at that moment. VrRendererSync installs itself as the listener and
 * clears it in dispose.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.Function2;
import unnamed.KProperty;
import unnamed.PropertyReference;
import unnamed.ReadWriteProperty;

public final class VrRendererHolder {
    private final ReadWriteProperty renderer$delegate;
    /**
     * Null means no one is told of renderer changes. A new value replaces the old, so there is at
     * most one listener.
     */
    private Function2 rendererChangeListener;
   static final KProperty[] rendererProperties;

   public VrRendererHolder(VrRenderer initialRenderer) {
      // No listener exists yet, so the initial renderer triggers no callback.
      this.renderer$delegate = new RendererObservable(initialRenderer, this);
   }

   public final void setRenderer(VrRenderer renderer) {
      this.renderer$delegate.setValue(this, rendererProperties[0], renderer);
   }

   public final VrRenderer getRenderer() {
      return (VrRenderer)this.renderer$delegate.getValue(this, rendererProperties[0]);
   }

   public final void setRendererChangeListener(Function2 listener) {
      this.rendererChangeListener = listener;
   }

   public final Function2 getRendererChangeListener() {
      return this.rendererChangeListener;
   }

   static {
      PropertyReference rendererReference = new PropertyReference(VrRendererHolder.class, "renderer", "getRenderer()Lcom/bitmovin/player/api/vr/VrRenderer;", 0);
      rendererProperties = new KProperty[]{rendererReference};
   }
}
