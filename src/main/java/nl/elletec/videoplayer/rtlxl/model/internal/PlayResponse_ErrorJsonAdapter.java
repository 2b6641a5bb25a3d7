/*
 * Reads and writes PlayResponse.Error as a JSON object holding one required string, code. Reading
 * skips unknown names and builds the Error only after the closing brace is consumed and code has
 * been seen with a non-null value. Writing emits the single key and rejects a null Error instead
 * of writing JSON null.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;


public final class PlayResponse_ErrorJsonAdapter extends JsonAdapter {

    private final JsonReader.Options options = JsonReader.Options.of("code");
    private final JsonAdapter stringAdapter;

    public PlayResponse_ErrorJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "code");
    }

    public void toJson(JsonWriter writer, PlayResponse.Error error) throws java.io.IOException {
        if (error != null) {
            writer.beginObject();
            writer.name("code");
            this.stringAdapter.toJson(writer, (Object) error.getCode());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public PlayResponse.Error fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String code = null;
        while (reader.hasNext()) {
            // With a single option, only 0 (code) or -1 (unknown name) is expected. Any other
            // index just continues the loop.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                }
                code = (String) this.stringAdapter.fromJson(reader);
                // An explicit null fails here, while a missing key fails after the loop, so the
                // two errors tell the cases apart. If the key repeats, the last non-null value
                // wins.
                if (code == null) {
                    throw Util.unexpectedNull("code", "code", reader);
                }
                continue;
            }
            // Skipping both the name and its value keeps the reader aligned on the next property.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        return new PlayResponse.Error(code);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlayResponse.Error)";
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        toJson(writer, (PlayResponse.Error) value);
    }
}
