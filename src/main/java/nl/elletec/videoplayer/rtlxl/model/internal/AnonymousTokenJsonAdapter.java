/*
 * Converts between a JSON object and an AnonymousToken using Moshi, with a string adapter and an
 * int adapter taken from the Moshi instance at construction. Reading matches each name against a
 * prepared option list and skips unknown keys. Both accessToken and expiresIn are required, and
 * neither may be JSON null. Writing emits the same two keys in the same order.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;
import java.util.Set;


public final class AnonymousTokenJsonAdapter extends JsonAdapter<AnonymousToken> {
   public AnonymousTokenJsonAdapter(Moshi moshi) {
      Set<java.lang.annotation.Annotation> emptySet = Collections.emptySet();
      this.stringAdapter = moshi.adapter(String.class, emptySet, "accessToken");
      this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "expiresIn");
   }

   @Override
   public AnonymousToken fromJson(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      String accessToken = null;
      Integer expiresIn = null;

      while(reader.hasNext()) {

         // selectName returns the index of the matching name in options (0 for accessToken, 1 for
         // expiresIn), or -1 without consuming an unknown name, which is why the -1 branch calls
         // skipName before skipValue.
         int value = reader.selectName(this.options);
         if (value != -1) {
            if (value != 0) {
               if (value == 1) {
                  // If the key repeats, the later value replaces the earlier one; an explicit JSON
                  // null fails here rather than counting as absent.
                  expiresIn = (Integer)this.intAdapter.fromJson(reader);
                  if (expiresIn == null) {
                     throw Util.unexpectedNull("expiresIn", "expiresIn", reader);
                  }
               }
            } else {
               accessToken = (String)this.stringAdapter.fromJson(reader);
               if (accessToken == null) {
                  throw Util.unexpectedNull("accessToken", "accessToken", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Missing keys are only found after the object closes. There is no constructor that fills in
      // defaults here, so either missing key is an error.
      if (accessToken == null) {
         throw Util.missingProperty("accessToken", "accessToken", reader);
      } else if (expiresIn == null) {
         throw Util.missingProperty("expiresIn", "expiresIn", reader);
      } else {

         return new AnonymousToken(accessToken, expiresIn);
      }
   }

   public void toJson(JsonWriter writer, AnonymousToken value) throws java.io.IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("accessToken");
         this.stringAdapter.toJson(writer, value.getAccessToken());
         writer.name("expiresIn");
         this.intAdapter.toJson(writer, value.getExpiresIn());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AnonymousToken)";
   }

   private final JsonReader.Options options = JsonReader.Options.of("accessToken", "expiresIn");

   private final JsonAdapter stringAdapter;

   private final JsonAdapter intAdapter;
}
