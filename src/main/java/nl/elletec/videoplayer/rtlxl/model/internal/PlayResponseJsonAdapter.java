/*
 * Converts a PlayResponse to and from a JSON object with seven named properties. The constructor
 * gets four delegate adapters from the Moshi instance once. They handle the primitive boolean,
 * nullable strings (shared by manifest, token, licenseUrl and streamId), the nested error object
 * and a list of subtitles, and both directions route each property through them. Reading accepts
 * the properties in any order and skips unknown names, and only canPlay is required. Writing
 * always emits all seven names and lets the delegates write null for absent values.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.Collections;

import java.util.List;


public final class PlayResponseJsonAdapter extends JsonAdapter {

    /**
     * The order of names fixes the indices that selectName returns, from canPlay at 0 to subtitles
     * at 6. The switch in fromJson relies on this order, so adding or reordering names means
     * updating both.
     */
    private final JsonReader.Options options = JsonReader.Options.of("canPlay", "manifest", "token", "licenseUrl", "error", "streamId", "subtitles");
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableErrorAdapter;
    private final JsonAdapter nullableListOfSubtitleAdapter;

    public PlayResponseJsonAdapter(Moshi moshi) {
        // Boolean.TYPE is the primitive boolean, so this delegate does not accept null. The
        // trailing string only labels the property in Moshi's error messages.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "canPlay");
        this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "manifest");
        this.nullableErrorAdapter = moshi.adapter(PlayResponse.Error.class, Collections.emptySet(), "error");
        // Types.newParameterizedType builds List<PlayResponse.Subtitle>, so Moshi resolves a list
        // adapter whose elements go through the subtitle adapter.
        this.nullableListOfSubtitleAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlayResponse.Subtitle.class), Collections.emptySet(), "subtitles");
    }

    /**
     * Keys are written in a fixed order. A null response throws here instead of being written as
     * JSON null; a caller that needs null output must wrap the adapter with nullSafe().
     */
    public void toJson(JsonWriter writer, PlayResponse playResponse) throws java.io.IOException {
        if (playResponse != null) {
            writer.beginObject();
            writer.name("canPlay");
            this.booleanAdapter.toJson(writer, (Object) playResponse.getCanPlay());
            writer.name("manifest");
            this.nullableStringAdapter.toJson(writer, (Object) playResponse.getManifest());
            writer.name("token");
            this.nullableStringAdapter.toJson(writer, (Object) playResponse.getToken());
            writer.name("licenseUrl");
            this.nullableStringAdapter.toJson(writer, (Object) playResponse.getLicenseUrl());
            writer.name("error");
            this.nullableErrorAdapter.toJson(writer, (Object) playResponse.getError());
            writer.name("streamId");
            this.nullableStringAdapter.toJson(writer, (Object) playResponse.getStreamId());
            writer.name("subtitles");
            this.nullableListOfSubtitleAdapter.toJson(writer, (Object) playResponse.getSubtitles());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public PlayResponse fromJson(JsonReader reader) throws java.io.IOException {
        // Every local starts as null, so after the loop a null canPlay means the key never
        // appeared. A present-but-null canPlay has already failed inside the loop.
        reader.beginObject();
        Boolean canPlay = null;
        String manifest = null;
        String token = null;
        String licenseUrl = null;
        PlayResponse.Error error = null;
        String streamId = null;
        List subtitles = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name matched none of the options. Both the name and its value must
                // be skipped to keep the reader positioned on the next property.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    canPlay = (Boolean) this.booleanAdapter.fromJson(reader);
                    // An explicit JSON null for canPlay fails at once, with the property name and
                    // the reader's path in the message.
                    if (canPlay == null) {
                        throw Util.unexpectedNull("canPlay", "canPlay", reader);
                    }
                    continue;
                case 1:
                    manifest = (String) this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 2:
                    token = (String) this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    licenseUrl = (String) this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    error = (PlayResponse.Error) this.nullableErrorAdapter.fromJson(reader);
                    continue;
                case 5:
                    streamId = (String) this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 6:
                    subtitles = (List) this.nullableListOfSubtitleAdapter.fromJson(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // Only a missing canPlay fails. Every other field may stay null; for example,
        // {"canPlay":true} yields a response whose other six values are null.
        if (canPlay == null) {
            throw Util.missingProperty("canPlay", "canPlay", reader);
        }
        return new PlayResponse(canPlay, manifest, token, licenseUrl, error, streamId, subtitles);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlayResponse)";
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        // Bridges the untyped JsonAdapter signature to the typed writer. A value of any other type
        // fails with ClassCastException before anything is written.
        toJson(writer, (PlayResponse) value);
    }
}
