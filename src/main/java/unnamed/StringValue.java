/*
 * Wraps a string, which may be null. equals compares wrapped values through k60.u, and hashCode
 * hashes the single value.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue implements s10 {
   /**
    * A shared instance that wraps null.
    */
   public static final StringValue Companion = new StringValue(null);
   public final String value;

   public StringValue(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(!(other instanceof StringValue)) {
         return false;
      }
      StringValue that = (StringValue)other;
      return k60.u(value, that.value);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{value});
   }
}
