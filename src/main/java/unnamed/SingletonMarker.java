/*
 * Treats all instances as one value: any two are equal and share a hash code taken from the class.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonMarker implements MarkerValue {
   @Override
   public final boolean equals(Object other) {
      return other instanceof SingletonMarker;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{SingletonMarker.class});
   }
}
