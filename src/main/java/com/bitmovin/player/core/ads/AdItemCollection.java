/*
 * Holds a list of ad playback controllers; addItem appends a controller by replacing the whole
 * list.
 */
package com.bitmovin.player.core.ads;

import java.util.List;

import unnamed.CollectionUtils;

public interface AdItemCollection {
   List getItems();

   void setItems(List items);

   public abstract static class AdItemCollectionDefaults {
      public static void addItem(AdItemCollection collection, AdPlaybackController controller) {
         controller.getClass();
         // Builds a new list from the old items plus the controller, then stores it through
         // setItems.
         collection.setItems(CollectionUtils.plus(collection.getItems(), controller));
      }
   }
}
