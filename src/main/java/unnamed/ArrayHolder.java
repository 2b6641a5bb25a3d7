/*
 * Wraps a varargs array of HeldItem, stored as given without copying.
 */
package unnamed;

public final class ArrayHolder {

   public final HeldItem[] items;

   public ArrayHolder(HeldItem... items) {
      this.items = items;
   }
}
