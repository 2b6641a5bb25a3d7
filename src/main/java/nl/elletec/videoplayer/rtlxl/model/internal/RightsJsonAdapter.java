/*
 * Reads and writes Rights as a JSON object with one string property, model. When model is present,
 * reading calls the one-argument constructor directly. When model is absent, it looks up a
 * constructor taking the value, an int mask and a marker, caches it in a volatile field, and
 * passes the mask so Rights applies its own default. Any exception from reading or reflection is
 * rethrown unchanged through sneakyThrow.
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


public final class RightsJsonAdapter extends JsonAdapter {

    /**
     * Lazily filled cache for the defaults constructor. Because it is volatile, a lookup stored by
     * one thread is visible to others; two threads racing only repeat the same lookup.
     */
    private volatile Constructor<Rights> constructorRef;
    private final JsonReader.Options options = JsonReader.Options.of("model");
    private final JsonAdapter stringAdapter;

    public RightsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "model");
    }

    public void toJson(JsonWriter writer, Rights rights) throws java.io.IOException {
        if (rights != null) {
            writer.beginObject();
            writer.name("model");
            this.stringAdapter.toJson(writer, (Object) rights.getModel());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public Rights fromJson(JsonReader reader) throws java.io.IOException {
        try {
            reader.beginObject();
            String model = null;
            // Bit mask of properties left at their default value
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        continue;
                    }
                    model = (String) this.stringAdapter.fromJson(reader);
                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader);
                    }
                    // Clearing bit 0 of -1 gives -2, the value that marks the single property as
                    // supplied.
                    mask = -2;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            // -2 means model was read, so the direct constructor is enough. requireNonNull does
            // not fail here, because a null model has already thrown.
            if (mask == -2) {
                return new Rights(Objects.requireNonNull(model));
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor<Rights> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                Class[] parameterTypes = {String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructorRef = Rights.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructorRef;
            }
            // In this case model is null and mask is still -1, with every bit set. The trailing
            // null fills the marker parameter.
            Object newInstance = constructorRef.newInstance(model, mask, null);
            return (Rights) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Rights)";
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        toJson(writer, (Rights) value);
    }

    /**
     * Casting to the unchecked type parameter T lets a checked exception escape without being
     * declared or wrapped. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
