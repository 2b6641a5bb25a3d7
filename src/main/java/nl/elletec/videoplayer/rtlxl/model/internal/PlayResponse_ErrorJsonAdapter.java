package nl.elletec.videoplayer.rtlxl.model.internal;

import unnamed.EmptySets;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.NullChecks;
import unnamed.StringBuilders;
import unnamed.Util;

/**
 * Moshi adapter for PlayResponse.Error. The code property is required.
 */
public final class PlayResponse_ErrorJsonAdapter extends JsonAdapter {

    private final JsonReaderOptions options = JsonReaderOptions.of("code");
    private final JsonAdapter stringAdapter;

    public PlayResponse_ErrorJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySets.INSTANCE, "code");
    }

    public void toJson(JsonWriter writer, PlayResponse.Error error) {
        if (error != null) {
            writer.beginObject();
            writer.name("code");
            this.stringAdapter.toJson(writer, (Object) error.getCode());
            writer.endObject();
            return;
        }
        NullChecks.throwNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Unknown names are skipped with their values. A JSON null for code throws at once, and an
     * absent code throws after the object closes.
     */
    @Override
    public PlayResponse.Error fromJson(JsonReader reader) {
        reader.beginObject();
        String code = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                }
                code = (String) this.stringAdapter.fromJson(reader);
                if (code == null) {
                    throw Util.unexpectedNull("code", "code", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        // code is always non-null here, because both checks above throw otherwise.
        return new PlayResponse.Error(code);
    }

    @Override
    public String toString() {
        // The capacity 40 equals the length of the text.
        return StringBuilders.build(40, "GeneratedJsonAdapter(PlayResponse.Error)");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (PlayResponse.Error) value);
    }
}
