/*
 * Converts between a JSON object and ContentRating, reading ageRecommendation as a string and
 * reasons as a list of strings through adapters obtained from Moshi. Both properties reject an
 * explicit JSON null. Each property read clears a bit in a mask. When either property is absent,
 * the object is built through a reflectively found constructor that also takes the mask, cached
 * after the first lookup. Writing emits both keys in option order.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.Collections;
import java.util.Set;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;


public final class ContentRatingJsonAdapter extends JsonAdapter<ContentRating> {
   public ContentRatingJsonAdapter(Moshi moshi) {
      Set<java.lang.annotation.Annotation> emptySet = Collections.emptySet();
      this.stringAdapter = moshi.adapter(String.class, emptySet, "ageRecommendation");
      // Builds the List<String> type at runtime so that Moshi returns a list adapter whose
      // elements pass through its String adapter.
      ParameterizedType listType = Types.newParameterizedType(List.class, new Type[]{(Type)String.class});
      this.listOfStringAdapter = moshi.adapter(listType, emptySet, "reasons");
   }

   @Override
   public ContentRating fromJson(JsonReader reader) throws java.io.IOException {
      try {
         reader.beginObject();
         // Bit 0 tracks ageRecommendation and bit 1 tracks reasons. Reading a property clears its
         // bit, and a repeated key only overwrites the stored value.
         int mask = -1;
         String ageRecommendation = null;
         List reasons = null;

         while(reader.hasNext()) {

            int value = reader.selectName(this.options);
            if (value != -1) {
               switch (value) {
                  case 0:
                     ageRecommendation = (String)this.stringAdapter.fromJson(reader);
                     if (ageRecommendation == null) {
                        throw Util.unexpectedNull("ageRecommendation", "ageRecommendation", reader);
                     }

                     mask &= -2;
                     break;
                  case 1:
                     reasons = (List)this.listOfStringAdapter.fromJson(reader);
                     if (reasons == null) {
                        throw Util.unexpectedNull("reasons", "reasons", reader);
                     }

                     mask &= -3;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // -4 is -1 with bits 0 and 1 cleared, so both keys were present. If only "reasons" is
         // missing, mask is -4 | 2 = -2, and the branch below runs with reasons still null.
         if (mask == -4) {
            return new ContentRating(ageRecommendation, reasons);
         } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults from the mask.
            Constructor<ContentRating> constructorRef = this.constructorRef;
            if (constructorRef == null) {
               // The parameter order mirrors the newInstance call below: the two properties, the
               // int mask, then the marker, which is passed as null.
               Class[] parameterTypes = new Class[]{String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructorRef = this.constructorRef = ContentRating.class.getDeclaredConstructor(parameterTypes);
            }

            return (ContentRating)constructorRef.newInstance(ageRecommendation, reasons, mask, null);
         }
      } catch (Throwable thrown) {
         // JSON errors from unexpectedNull and exceptions from the reflective lookup or call are
         // rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, ContentRating value) throws java.io.IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("ageRecommendation");
         this.stringAdapter.toJson(writer, value.getAgeRecommendation());
         writer.name("reasons");
         this.listOfStringAdapter.toJson(writer, value.getReasons());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ContentRating)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private final JsonReader.Options options = JsonReader.Options.of("ageRecommendation", "reasons");
   private final JsonAdapter stringAdapter;
   private final JsonAdapter listOfStringAdapter;

   /**
    * Null until the first read that lacks a key; after that it holds the looked-up constructor for
    * reuse.
    */
   private volatile Constructor<ContentRating> constructorRef;
}
