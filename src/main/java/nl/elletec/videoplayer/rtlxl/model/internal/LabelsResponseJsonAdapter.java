/*
 * Converts between a JSON object with a single "labels" key and LabelsResponse, reading the value
 * as a map from string keys to string values through an adapter obtained from Moshi. A JSON null
 * for labels is rejected. When the key is missing altogether, the response is built through a
 * reflectively found constructor that takes a mask, cached after first use. Writing emits only the
 * labels key.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.Collections;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Map;


public final class LabelsResponseJsonAdapter extends JsonAdapter<LabelsResponse> {
   public LabelsResponseJsonAdapter(Moshi moshi) {
      // The type is built at runtime as Map<String, String> so that Moshi supplies a map adapter
      // for it.
      this.mapOfStringNullableStringAdapter = moshi.adapter((Type)Types.newParameterizedType(Map.class, new Type[]{(Type)String.class, String.class}), Collections.emptySet(), "labels");
   }

   @Override
   public LabelsResponse fromJson(JsonReader reader) throws java.io.IOException {
      try {
         reader.beginObject();
         int mask = -1;
         Map labels = null;

         while(reader.hasNext()) {

            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index == 0) {
                  labels = (Map)this.mapOfStringNullableStringAdapter.fromJson(reader);
                  if (labels == null) {
                     throw Util.unexpectedNull("labels", "labels", reader);
                  }

                  // 0xFFFFFFFE equals -2, which is -1 with bit 0 cleared. Assigning it directly
                  // works because this object has only one property.
                  mask = 0xFFFFFFFE;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // mask is -2 only when labels was read. Otherwise it stays -1 and labels stays null, and
         // the constructor below receives both with bit 0 set.
         if (mask == -2) {
            return new LabelsResponse(labels);
         }

         // The property was absent: use the synthetic constructor that fills in defaults from the mask.
         Constructor<LabelsResponse> constructorRef = this.constructorRef;
         if (constructorRef == null) {
            Class[] parameterTypes = new Class[]{Map.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};

            constructorRef = this.constructorRef = LabelsResponse.class.getDeclaredConstructor(parameterTypes);
         }

         Object[] arguments = new Object[]{labels, mask, null};

         return (LabelsResponse)constructorRef.newInstance(arguments);
      } catch (Throwable thrown) {
         // Exceptions from reading and from the reflective call are rethrown unchanged, without
         // wrapping.
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, LabelsResponse value) throws java.io.IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("labels");
         this.mapOfStringNullableStringAdapter.toJson(writer, value.getLabels());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(LabelsResponse)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private final JsonReader.Options options = JsonReader.Options.of("labels");
   private final JsonAdapter mapOfStringNullableStringAdapter;

   private volatile Constructor<LabelsResponse> constructorRef;
}
