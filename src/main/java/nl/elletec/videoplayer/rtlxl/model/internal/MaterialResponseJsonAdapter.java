package nl.elletec.videoplayer.rtlxl.model.internal;

import nl.elletec.videoplayer.rtlxl.model.Material;

import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Options;
import unnamed.EmptySets;
import unnamed.Errors;
import unnamed.StringBuilders;

/**
 * Maps MaterialResponse, whose single "material" property is optional.
 */
public final class MaterialResponseJsonAdapter extends JsonAdapter<MaterialResponse> {
   public MaterialResponseJsonAdapter(Moshi moshi) {
      this.nullableMaterialAdapter = moshi.adapter(Material.class, EmptySets.INSTANCE, "material");
   }

   @Override
   public MaterialResponse fromJson(JsonReader reader) {
      reader.beginObject();
      Material material = null;

      while(reader.hasNext()) {

         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               // A JSON null and a missing "material" both leave material null. No presence check
               // follows, so a MaterialResponse is always built.
               material = (Material)this.nullableMaterialAdapter.fromJson(reader);
            }
         } else {
            // Unknown names are consumed together with their values so the reader stays aligned on
            // the next name.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();

      return new MaterialResponse(material);
   }

   public void toJson(JsonWriter writer, MaterialResponse value) {
      if (value == null) {
         Errors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {

         writer.beginObject();
         writer.name("material");
         this.nullableMaterialAdapter.toJson(writer, value.getMaterial());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return StringBuilders.build(38, "GeneratedJsonAdapter(MaterialResponse)");
   }

   private final Options options = Options.of("material");
   private final JsonAdapter nullableMaterialAdapter;
}
