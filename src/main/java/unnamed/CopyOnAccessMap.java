/*
 * Copies the entries of another KeyedExtras into its own map at construction and answers get from
 * that map. The int constructor ignores its argument and starts from EmptyKeyedExtras.INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class CopyOnAccessMap extends KeyedExtras {

   public CopyOnAccessMap(KeyedExtras other) {
      Objects.requireNonNull(other);
      LinkedHashMap otherMap = other.map;
      Objects.requireNonNull(otherMap);
      this.map.putAll(otherMap);
   }

   @Override
   public final Object get(ExtrasKey key) {
      return this.map.get(key);
   }

   public CopyOnAccessMap(int unused) {
      this(EmptyKeyedExtras.INSTANCE);
   }
}
