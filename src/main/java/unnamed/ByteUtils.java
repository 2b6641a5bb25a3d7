package unnamed;

import java.nio.charset.Charset;

public abstract class ByteUtils {

   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      Charset.forName("UTF-8");
   }

   public static boolean startsWith(byte[] b1, byte[] b2) {
      if(b2.length < b1.length) {
         return false;
      }
      for (int i = 0; i < b1.length; i++) {
         if (b2[i] != b1[i]) {
            return false;
         }
      }
      return true;
   }
}
