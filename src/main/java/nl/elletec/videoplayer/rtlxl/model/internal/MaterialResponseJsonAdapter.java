/*
 * Converts between a JSON object and MaterialResponse, reading the "material" key through a
 * Material adapter obtained from Moshi and skipping any other key. The material may be absent or
 * JSON null; either way null reaches the constructor, so a missing key never makes reading fail.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Collections;

import nl.elletec.videoplayer.rtlxl.model.Material;


public final class MaterialResponseJsonAdapter extends JsonAdapter<MaterialResponse> {
   public MaterialResponseJsonAdapter(Moshi moshi) {
      this.nullableMaterialAdapter = moshi.adapter(Material.class, Collections.emptySet(), "material");
   }

   @Override
   public MaterialResponse fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      Material material = null;

      while(reader.hasNext()) {

         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               // There is no null check and no mask because this property is nullable; a repeated
               // key keeps the last value.
               material = (Material)this.nullableMaterialAdapter.fromJson(reader);
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();

      // The plain constructor is enough because the only property has no required value, unlike
      // the adapters that track a mask.
      return new MaterialResponse(material);
   }

   public void toJson(JsonWriter writer, MaterialResponse value) throws java.io.IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {

         writer.beginObject();
         writer.name("material");
         this.nullableMaterialAdapter.toJson(writer, value.getMaterial());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(MaterialResponse)";
   }

   private final JsonReader.Options options = JsonReader.Options.of("material");
   private final JsonAdapter nullableMaterialAdapter;
}
