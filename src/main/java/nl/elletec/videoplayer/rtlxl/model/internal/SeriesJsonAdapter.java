/*
 * Reads and writes Series as a JSON object with three strings: id, title and slug. Reading skips
 * unknown names, rejects an explicit JSON null for any known property, and clears one mask bit per
 * property read, starting from -1. If all three were read, the mask is -8 and the three-argument
 * constructor is used directly. Otherwise the values and mask go to a reflectively found
 * constructor, cached in a volatile field, which lets Series apply defaults for the unread
 * properties. Any exception is rethrown unchanged through sneakyThrow.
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


public final class SeriesJsonAdapter extends JsonAdapter {

    /**
     * Lazily looked-up defaults constructor. The volatile field publishes it across threads, and a
     * race at worst repeats the lookup.
     */
    private volatile Constructor<Series> constructorRef;
    /**
     * Indices 0, 1 and 2 map to mask bits 1, 2 and 4 for id, title and slug.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "title", "slug");
    private final JsonAdapter stringAdapter;

    public SeriesJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
    }

    /**
     * Keys are written in fixed order. A null Series throws; nullSafe() is needed for nullable
     * output.
     */
    public void toJson(JsonWriter jsonWriter, Series series) throws java.io.IOException {
        if (series != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, (Object) series.getId());
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, (Object) series.getTitle());
            jsonWriter.name("slug");
            this.stringAdapter.toJson(jsonWriter, (Object) series.getSlug());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public Series fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            jsonReader.beginObject();
            String id = null;
            String title = null;
            String slug = null;
            // Bit mask of properties left at their default value
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName != 2) {
                                continue;
                            }
                            slug = (String) this.stringAdapter.fromJson(jsonReader);
                            if (slug == null) {
                                throw Util.unexpectedNull("slug", "slug", jsonReader);
                            }
                            // ~4 clears bit 2; repeated slug keys leave the mask unchanged and
                            // keep the last value.
                            mask &= ~4;
                            continue;
                        }
                        title = (String) this.stringAdapter.fromJson(jsonReader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", jsonReader);
                        }
                        // ~2 clears bit 1, which marks title as supplied.
                        mask &= ~2;
                        continue;
                    }
                    id = (String) this.stringAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                    // ~1 clears bit 0, which marks id as supplied.
                    mask &= ~1;
                    continue;
                }
                jsonReader.skipName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // -8 is -1 with bits 0, 1 and 2 cleared, meaning every property was read.
            // requireNonNull then cannot fail, since nulls were rejected during the loop.
            if (mask == -8) {
                return new Series(Objects.requireNonNull(id), Objects.requireNonNull(title), Objects.requireNonNull(slug));
            }
            // Missing properties: use the synthetic constructor that applies the defaults
            Constructor<Series> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameter list must match a constructor declared on Series: three strings,
                // the int mask and the marker type.
                Class[] parameterTypes = {String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructorRef = Series.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructorRef;
            }
            // For example, {"id":"a","slug":"b"} gives -1 & ~1 & ~4 = -6. Bit 1 is still set, so
            // the null title is replaced by Series' default. The trailing null fills the marker
            // slot.
            Object newInstance = constructorRef.newInstance(id, title, slug, mask, null);
            return (Series) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Series)";
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        toJson(jsonWriter, (Series) value);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave fromJson without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
