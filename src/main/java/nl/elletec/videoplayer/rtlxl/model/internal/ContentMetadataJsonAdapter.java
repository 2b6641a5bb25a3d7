/*
 * Converts between a JSON object and ContentMetadata, reading eight named properties through six
 * delegate adapters taken from Moshi. While reading, each recognized property clears one bit in a
 * mask. If every bit is cleared, the public constructor is used; otherwise a constructor that also
 * takes the mask and a marker is looked up once by reflection, cached in constructorRef and
 * invoked. The JSON key "rating" maps to the nicam value, read and written through the Nicam
 * adapter. Writing emits all eight keys in option order.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;
import java.util.Set;

import java.lang.reflect.Constructor;


public final class ContentMetadataJsonAdapter extends JsonAdapter<ContentMetadata> {
   public ContentMetadataJsonAdapter(Moshi moshi) {
      Set<java.lang.annotation.Annotation> emptySet = Collections.emptySet();
      this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
      this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "duration");
      this.nullableSeriesAdapter = moshi.adapter(Series.class, emptySet, "series");
      this.nullableSeasonAdapter = moshi.adapter(Season.class, emptySet, "season");
      this.rightsAdapter = moshi.adapter(Rights.class, emptySet, "rights");
      this.nullableNicamAdapter = moshi.adapter(Nicam.class, emptySet, "rating");
   }

   @Override
   public ContentMetadata fromJson(JsonReader reader) throws java.io.IOException {
      try {
         // Starts at 0 rather than null because, when the key is absent, it is still passed by
         // reflection to an int parameter, and Constructor.newInstance rejects null for a
         // primitive parameter.
         Integer duration = 0;
         reader.beginObject();
         // All bits are set. Bit i stands for option index i and is cleared when that property is
         // read, so only the low eight bits carry meaning.
         int mask = -1;
         String id = null;
         String title = null;
         String type = null;
         Series series = null;
         Season season = null;
         Rights rights = null;
         Nicam nicam = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = (String)this.stringAdapter.fromJson(reader);
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }

                  // -2 is ~1 and clears bit 0. Likewise -3 clears bit 1 (value 2), -5 clears bit 2
                  // (value 4), and so on up to -129, which clears bit 7 (value 128).
                  mask &= -2;
                  break;
               case 1:
                  title = (String)this.stringAdapter.fromJson(reader);
                  if (title == null) {
                     throw Util.unexpectedNull("title", "title", reader);
                  }

                  mask &= -3;
                  break;
               case 2:
                  duration = (Integer)this.intAdapter.fromJson(reader);
                  if (duration == null) {
                     throw Util.unexpectedNull("duration", "duration", reader);
                  }

                  mask &= -5;
                  break;
               case 3:
                  type = (String)this.stringAdapter.fromJson(reader);
                  if (type == null) {
                     throw Util.unexpectedNull("type", "type", reader);
                  }

                  mask &= -9;
                  break;
               case 4:
                  // Series, season and rating accept JSON null and store null, yet still clear
                  // their bit because the key was present.
                  series = (Series)this.nullableSeriesAdapter.fromJson(reader);
                  mask &= -17;
                  break;
               case 5:
                  season = (Season)this.nullableSeasonAdapter.fromJson(reader);
                  mask &= -33;
                  break;
               case 6:
                  rights = (Rights)this.rightsAdapter.fromJson(reader);
                  if (rights == null) {
                     throw Util.unexpectedNull("rights", "rights", reader);
                  }

                  mask &= -65;
                  break;
               case 7:
                  nicam = (Nicam)this.nullableNicamAdapter.fromJson(reader);
                  mask &= -129;
            }
         }

         reader.endObject();
         // -256 is -1 with the low eight bits cleared, meaning every key was seen. For example, if
         // only "season" is missing, bit 5 stays set, so mask is -256 | 32 = -224 and the
         // reflective branch runs.
         if (mask == -256) {
            return new ContentMetadata(id, title, duration, type, series, season, rights, nicam);
         } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults from the mask.
            Constructor<ContentMetadata> constructorRef = this.constructorRef;
            // The lookup happens on first use. The field is volatile, so a constructor cached by
            // one thread is seen by others; concurrent first calls at worst each look up the same
            // constructor.
            if (constructorRef == null) {
               Class[] parameterTypes = new Class[]{
                   String.class,
                   String.class,
                   Integer.TYPE,
                   String.class,
                   Series.class,
                   Season.class,
                   Rights.class,
                   Nicam.class,
                   Integer.TYPE,
                   Util.DEFAULT_CONSTRUCTOR_MARKER
               };

               constructorRef = this.constructorRef = ContentMetadata.class.getDeclaredConstructor(parameterTypes);
            }

            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments were absent.
            Object[] arguments = new Object[]{id, title, duration, type, series, season, rights, nicam, mask, null};

            return (ContentMetadata)constructorRef.newInstance(arguments);
         }
      } catch (Throwable thrown) {
         // Any throwable, including the JsonDataException from unexpectedNull and exceptions from
         // reflection, is rethrown as it is, without wrapping or a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public void toJson(JsonWriter writer, ContentMetadata value) throws java.io.IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("title");
         this.stringAdapter.toJson(writer, value.getTitle());
         writer.name("duration");
         this.intAdapter.toJson(writer, value.getDuration());
         writer.name("type");
         this.stringAdapter.toJson(writer, value.getType());
         writer.name("series");
         this.nullableSeriesAdapter.toJson(writer, value.getSeries());
         writer.name("season");
         this.nullableSeasonAdapter.toJson(writer, value.getSeason());
         writer.name("rights");
         this.rightsAdapter.toJson(writer, value.getRights());
         // Written under "rating" to match the key the reader accepts for this value.
         writer.name("rating");
         this.nullableNicamAdapter.toJson(writer, value.getRating());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ContentMetadata)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private final JsonReader.Options options = JsonReader.Options.of("id", "title", "duration", "type", "series", "season", "rights", "rating");
   private final JsonAdapter stringAdapter;
   private final JsonAdapter intAdapter;
   private final JsonAdapter nullableSeriesAdapter;
   private final JsonAdapter nullableSeasonAdapter;
   private final JsonAdapter rightsAdapter;
   private final JsonAdapter nullableNicamAdapter;
   private volatile Constructor<ContentMetadata> constructorRef;
}
