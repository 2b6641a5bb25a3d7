package nl.elletec.videoplayer.rtlxl.model.internal;

import java.lang.reflect.Constructor;

import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Options;
import unnamed.EmptySets;
import unnamed.Errors;
import unnamed.StringBuilders;
import unnamed.Util;

/**
 * Maps Nicam. Its contentRating property is read from and written to the JSON name "nicam".
 */
public final class NicamJsonAdapter extends JsonAdapter<Nicam> {
   public NicamJsonAdapter(Moshi moshi) {
      this.contentRatingAdapter = moshi.adapter(ContentRating.class, EmptySets.INSTANCE, "contentRating");
   }

   @Override
   public Nicam fromJson(JsonReader reader) {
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
                     // The error names both the property "contentRating" and its JSON name
                     // "nicam".
                     throw Util.unexpectedNull("contentRating", "nicam", reader);
                  }

                  mask = 0xFFFFFFFE;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // -2 means "nicam" was read. An empty object keeps -1, and contentRating goes in as null
         // for the synthetic constructor to default.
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

   public void toJson(JsonWriter writer, Nicam value) {
      if (value == null) {
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("nicam");
         this.contentRatingAdapter.toJson(writer, value.getContentRating());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringBuilders.build(27, "GeneratedJsonAdapter(Nicam)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private final Options options = Options.of("nicam");
   private final JsonAdapter contentRatingAdapter;

   private volatile Constructor<Nicam> constructorRef;
}
