/*
 * Holds a view group in an observable property, and through ViewGroupObserver passes the old and
 * new values to an optional two-argument callback when setViewGroup runs.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

import unnamed.ClassReferences;
import unnamed.Function2;
import unnamed.PropertyDelegate;
import unnamed.PropertyReference1;
import unnamed.ReflectableFunction;

public final class AdViewHolder {
   /**
    * Property reference passed to the delegate on every get and set; the observer only null-checks
    * it.
    */
   static final ReflectableFunction[] $$delegatedProperties;
   /**
    * While this is null, changes are stored but nobody is notified.
    */
   private Function2 onViewGroupChanged;
   private final PropertyDelegate viewGroup;

   static {
      PropertyReference1 reference = new PropertyReference1(AdViewHolder.class, "viewGroup", "getViewGroup()Landroid/view/ViewGroup;", 0);
      ClassReferences.factory.getClass();
      $$delegatedProperties = new ReflectableFunction[]{reference};
   }

   public AdViewHolder(ViewGroup viewGroup) {
      this.viewGroup = new ViewGroupObserver(viewGroup, this);
   }

   public final Function2 getOnViewGroupChanged() {
      return this.onViewGroupChanged;
   }

   public final ViewGroup getViewGroup() {
      return (ViewGroup) this.viewGroup.getValue(this, $$delegatedProperties[0]);
   }

   public final void setOnViewGroupChanged(Function2 callback) {
      this.onViewGroupChanged = callback;
   }

   public final void setViewGroup(ViewGroup group) {
      this.viewGroup.setValue(this, $$delegatedProperties[0], group);
   }
}
