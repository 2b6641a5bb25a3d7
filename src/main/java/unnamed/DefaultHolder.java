/*
 * Serializer for ItemType that adds nothing to BaseSerializer's behaviour.
 */
package unnamed;

class DefaultHolder extends BaseSerializer<ItemType> {
   public DefaultHolder() {
   }
}
