/*
 * Converts between a JSON object and Nicam. The JSON key "nicam" holds the content rating object,
 * which is read and written by the ContentRating adapter obtained from Moshi. An explicit JSON
 * null under "nicam" fails. When the key is absent, the Nicam is built through a reflectively
 * found constructor that takes a mask, cached after first use.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;

import java.lang.reflect.Constructor;


public final class NicamJsonAdapter extends JsonAdapter<Nicam> {
   public NicamJsonAdapter(Moshi moshi) {
      this.contentRatingAdapter = moshi.adapter(ContentRating.class, Collections.emptySet(), "contentRating");
   }

   @Override
   public Nicam fromJson(JsonReader reader) throws java.io.IOException {
      try {
         reader.beginObject();
         int mask = -1;
         ContentRating contentRating = null;

         while(reader.hasNext()) {

            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index == 0) {
                  contentRating = (ContentRating)this.contentRatingAdapter.fromJson(reader);
                  if (contentRating == null) {
                     // The error names the property contentRating alongside the JSON key nicam,
                     // since the two differ here.
                     throw Util.unexpectedNull("contentRating", "nicam", reader);
                  }

                  // Equal to -2: bit 0, the only property's bit, is cleared.
                  mask = 0xFFFFFFFE;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // When "nicam" was absent, mask stays -1 and contentRating stays null, and both go to the
         // mask-taking constructor below.
         if (mask == -2) {
            return new Nicam(contentRating);
         }

         // The property was absent: use the synthetic constructor that fills in defaults from the mask.
         Constructor<Nicam> constructorRef = this.constructorRef;
         if (constructorRef == null) {
            Class[] parameterTypes = new Class[]{ContentRating.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};

            constructorRef = this.constructorRef = Nicam.class.getDeclaredConstructor(parameterTypes);
         }

         Object[] arguments = new Object[]{contentRating, mask, null};

         return (Nicam)constructorRef.newInstance(arguments);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, Nicam value) throws java.io.IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Written under "nicam", the same key that fromJson matches, so output produced here
         // reads back through this adapter.
         writer.name("nicam");
         this.contentRatingAdapter.toJson(writer, value.getContentRating());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Nicam)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private final JsonReader.Options options = JsonReader.Options.of("nicam");
   private final JsonAdapter contentRatingAdapter;

   /**
    * Null until the first read that lacks the key; after that it holds the looked-up constructor
    * for reuse.
    */
   private volatile Constructor<Nicam> constructorRef;
}
