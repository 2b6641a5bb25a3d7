/*
 * Converts between a JSON object and MaterialResponse.Meta, reading only the "uuid" key as a
 * string and ignoring every other key. The single property is nullable, so a missing key or a JSON
 * null both give a Meta with a null uuid and raise no error.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Collections;


public final class MaterialResponse_MetaJsonAdapter extends JsonAdapter<MaterialResponse.Meta> {
   public MaterialResponse_MetaJsonAdapter(Moshi moshi) {
      this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "uuid");
   }

   @Override
   public MaterialResponse.Meta fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      String uuid = null;

      while(reader.hasNext()) {

         // Unknown names return -1 and are consumed by skipName and skipValue; index 0 is "uuid".
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               uuid = (String)this.nullableStringAdapter.fromJson(reader);
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();

      // Built without checks, so the resulting Meta may carry a null uuid.
      return new MaterialResponse.Meta(uuid);
   }

   public void toJson(JsonWriter writer, MaterialResponse.Meta value) throws java.io.IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {

         writer.beginObject();
         writer.name("uuid");
         this.nullableStringAdapter.toJson(writer, value.getUuid());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(MaterialResponse.Meta)";
   }

   private final JsonReader.Options options = JsonReader.Options.of("uuid");
   private final JsonAdapter nullableStringAdapter;
}
