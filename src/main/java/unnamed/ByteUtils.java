/*
 * Byte-array helpers.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ByteUtils {

   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      Charset.forName("UTF-8");
   }

   /**
    * The prefix comes first: an empty prefix always matches, and bytes shorter than the prefix
    * give false before any element is compared.
    */
   public static boolean startsWith(byte[] prefix, byte[] bytes) {
      if(bytes.length < prefix.length) {
         return false;
      }
      for (int i = 0; i < prefix.length; i++) {
         if (bytes[i] != prefix[i]) {
            return false;
         }
      }
      return true;
   }
}
