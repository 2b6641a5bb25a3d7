/*
 * Builder over a Track2 message. Getters read the current message directly. Every mutator calls
 * copyOnWrite before changing this.message, and a new setter should keep that order. Items are
 * read-only from outside: getItems returns an unmodifiable view, and changes go through addItem or
 * addItemFromBuilder.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoBuilderWrapper extends MessageBuilder {
   public final List getItems() {
      // Wrapped with Collections.unmodifiableList, so any add or remove through the returned list
      // throws UnsupportedOperationException.
      return Collections.unmodifiableList(((Track2)this.message).getItemsList());
   }

   public final int getCount() {
      return ((Track2)this.message).getItemsCount();
   }

   public final TrackItem getItem(int index) {
      return ((Track2)this.message).getItem(index);
   }

   public final void addItem(TrackItem item) {
      this.copyOnWrite();
      ((Track2)this.message).addItem(item);
   }

   /**
    * Builds the item from the given builder and adds it the same way as addItem.
    */
   public final void addItemFromBuilder(TrackItemBuilder builder) {
      this.copyOnWrite();
      ((Track2)this.message).addItem((TrackItem)builder.build());
   }

   public final void setIndex(int index) {
      this.copyOnWrite();
      ((Track2)this.message).setIndex(index);
   }

   public final String getName() {
      return ((Track2)this.message).getName();
   }

   public final void setName(String name) {
      this.copyOnWrite();
      ((Track2)this.message).setName(name);
   }

   public final long getStartTime() {
      return ((Track2)this.message).getStartTime();
   }

   public final long getEndTime() {
      return ((Track2)this.message).getEndTime();
   }

   public final void setStartTime(long value) {
      this.copyOnWrite();
      ((Track2)this.message).setStartTime(value);
   }

   public final boolean isActive() {
      return ((Track2)this.message).isActive();
   }

   public final void setEndTime(long value) {
      this.copyOnWrite();
      ((Track2)this.message).setEndTime(value);
   }

   public final boolean isEnabled() {
      return ((Track2)this.message).isEnabled();
   }

   public final long getDuration() {
      return ((Track2)this.message).getDuration();
   }

   /**
    * Starts from the given default message, which MessageBuilder holds as this.message.
    */
   public ProtoBuilderWrapper(MessageBase defaultInstance) {
      super(defaultInstance);
   }
}
