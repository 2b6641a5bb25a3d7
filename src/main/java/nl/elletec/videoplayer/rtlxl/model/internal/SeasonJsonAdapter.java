/*
 * Reads and writes Season as a JSON object with two strings, id and type, each rejected if present
 * as JSON null. Each property read clears its own bit in a mask that starts at -1: bit 0 for id
 * and bit 1 for type. If both were read, the mask is -4 and the two-argument constructor is called
 * directly. Otherwise a cached reflective constructor receives the values and the mask so Season
 * can fill in defaults for the missing ones. Exceptions from either path are rethrown unchanged.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;

import java.lang.reflect.Constructor;
import java.util.Objects;


public final class SeasonJsonAdapter extends JsonAdapter {

    /**
     * Cache for the defaults constructor, filled on first need. It is volatile so that other
     * threads see the stored reference.
     */
    private volatile Constructor<Season> constructorRef;
    /**
     * id is index 0 and type is index 1, matching mask bits 0 and 1 in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "type");
    private final JsonAdapter stringAdapter;

    public SeasonJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
    }

    /**
     * Writes both keys in fixed order. A null Season throws instead of producing JSON null.
     */
    public void toJson(JsonWriter jsonWriter, Season season) throws java.io.IOException {
        if (season != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, (Object) season.getId());
            jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, (Object) season.getType());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public Season fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            jsonReader.beginObject();
            String id = null;
            String type = null;
            // Bit mask of properties left at their default value
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            continue;
                        }
                        type = (String) this.stringAdapter.fromJson(jsonReader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                        // ~2 clears bit 1, so -1 becomes -3, or -2 becomes -4 if id was already
                        // read.
                        mask &= ~2;
                        continue;
                    }
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    // ~1 clears bit 0. A repeated key clears a bit that is already clear, so the
                    // mask is unchanged and the last value wins.
                    mask &= ~1;
                    continue;
                }
                jsonReader.skipName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, meaning both properties were read and neither
            // needs a default.
            if (mask == -4) {
                return new Season(Objects.requireNonNull(id), Objects.requireNonNull(type));
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor<Season> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameter list must match a constructor declared on Season (fields, then int
                // mask, then marker). Otherwise getDeclaredConstructor throws
                // NoSuchMethodException, which the catch rethrows.
                Class[] parameterTypes = {String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructorRef = Season.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructorRef;
            }
            // For example, with only id present the mask is -2 and bit 1 is still set, so the null
            // type is passed and Season substitutes its default.
            Object newInstance = constructorRef.newInstance(id, type, mask, null);
            return (Season) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Season)";
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        toJson(jsonWriter, (Season) value);
    }

    /**
     * The unchecked cast to T lets checked exceptions propagate without wrapping. The return type
     * exists only so the call can follow throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
