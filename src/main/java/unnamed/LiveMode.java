/*
 * Singleton value whose toString is "Live"; equality accepts any LiveMode instance and hashCode is
 * a fixed constant, so the two stay consistent.
 */
package unnamed;

public final class LiveMode extends AppUtil {
   public static final LiveMode INSTANCE = new LiveMode();

   @Override
   public final String toString() {
      return "Live";
   }

   @Override
   public final int hashCode() {
      return -1073453486;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof LiveMode;
      }
   }
}
