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
 * Moshi adapter for VmapUrlResponse. The url property is required.
 */
public final class VmapUrlResponseJsonAdapter extends JsonAdapter {

    private final JsonReaderOptions options = JsonReaderOptions.of("url");
    private final JsonAdapter stringAdapter;

    public VmapUrlResponseJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySets.INSTANCE, "url");
    }

    public void toJson(JsonWriter writer, VmapUrlResponse vmapUrlResponse) {
        if (vmapUrlResponse != null) {
            writer.beginObject();
            writer.name("url");
            this.stringAdapter.toJson(writer, (Object) vmapUrlResponse.getUrl());
            writer.endObject();
            return;
        }
        NullChecks.throwNpe("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Unknown names are skipped with their values. A JSON null url throws at once, and an absent
     * url throws after the object closes.
     */
    @Override
    public VmapUrlResponse fromJson(JsonReader reader) {
        reader.beginObject();
        String url = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    continue;
                }
                url = (String) this.stringAdapter.fromJson(reader);
                if (url == null) {
                    throw Util.unexpectedNull("url", "url", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        // url is always non-null here, because both checks above throw otherwise.
        return new VmapUrlResponse(url);
    }

    @Override
    public String toString() {
        // The capacity 37 equals the length of the text.
        return StringBuilders.build(37, "GeneratedJsonAdapter(VmapUrlResponse)");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (VmapUrlResponse) value);
    }
}
