/*
 * Reads and writes VmapUrlResponse as a JSON object with a single required string, url. Reading
 * skips unknown names and fails if url is an explicit null or is missing once the object closes.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;


public final class VmapUrlResponseJsonAdapter extends JsonAdapter {

    private final JsonReader.Options options = JsonReader.Options.of("url");
    private final JsonAdapter stringAdapter;

    public VmapUrlResponseJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "url");
    }

    /**
     * Writes {"url": ...}. A null response throws instead of producing JSON null.
     */
    public void toJson(JsonWriter writer, VmapUrlResponse vmapUrlResponse) throws java.io.IOException {
        if (vmapUrlResponse != null) {
            writer.beginObject();
            writer.name("url");
            this.stringAdapter.toJson(writer, (Object) vmapUrlResponse.getUrl());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public VmapUrlResponse fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String url = null;
        while (reader.hasNext()) {
            // With one option, only 0 (url) or -1 (an unknown name) is expected. Any other index
            // continues the loop.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                }
                url = (String) this.stringAdapter.fromJson(reader);
                // An explicit null fails here, while a missing key fails after the loop. If url
                // repeats, the last value wins.
                if (url == null) {
                    throw Util.unexpectedNull("url", "url", reader);
                }
                continue;
            }
            // Skipping both the name and its value keeps the reader aligned on the next property.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // For example, an empty object {} reaches this check with url still null and throws.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        return new VmapUrlResponse(url);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VmapUrlResponse)";
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        toJson(writer, (VmapUrlResponse) value);
    }
}
