/*
 * Observable property delegate for AdViewHolder's view group; after each change it reads the
 * owner's current callback and passes it the old and new groups.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

import unnamed.Function2;
import unnamed.ObservableDelegate;
import unnamed.ReflectableFunction;

public final class ViewGroupObserver extends ObservableDelegate {
   final AdViewHolder owner;

   public ViewGroupObserver(Object initialValue, AdViewHolder owner) {
      super(initialValue);
      this.owner = owner;
   }

   @Override
   public void afterChange(ReflectableFunction property, Object oldValue, Object newValue) {
      property.getClass();
      ViewGroup newGroup = (ViewGroup) newValue;
      ViewGroup oldGroup = (ViewGroup) oldValue;
      // The callback is read at change time, so one set later still sees later changes; when none
      // is set the change is silent.
      Function2 callback = this.owner.getOnViewGroupChanged();
      if (callback != null) {
         callback.invoke(oldGroup, newGroup);
      }

   }
}
