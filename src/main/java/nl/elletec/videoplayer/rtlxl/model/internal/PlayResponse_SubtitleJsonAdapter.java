/*
 * Maps PlayResponse.Subtitle to a JSON object with four string properties, all required and
 * non-null, and all sharing one string delegate. Reading tests the index from selectName through a
 * chain of nested ifs; each match stores its value and rejects JSON null, and unknown names are
 * skipped. After the object closes, missing fields are checked in declaration order and the first
 * one absent throws. Writing emits all four keys in a fixed order.
 */
package nl.elletec.videoplayer.rtlxl.model.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;


public final class PlayResponse_SubtitleJsonAdapter extends JsonAdapter {

    /**
     * Indices 0 to 3 follow this order (filename, languageCode, displayName, url). The nested
     * comparisons in fromJson assume exactly these positions.
     */
    private final JsonReader.Options options = JsonReader.Options.of("filename", "languageCode", "displayName", "url");
    private final JsonAdapter stringAdapter;

    public PlayResponse_SubtitleJsonAdapter(Moshi moshi) {
        // One String adapter serves all four fields; "filename" only labels the lookup in error
        // messages.
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "filename");
    }

    /**
     * A null subtitle throws rather than being written as JSON null; wrapping with nullSafe() is
     * needed for nullable output.
     */
    public void toJson(JsonWriter writer, PlayResponse.Subtitle subtitle) throws java.io.IOException {
        if (subtitle != null) {
            writer.beginObject();
            writer.name("filename");
            this.stringAdapter.toJson(writer, (Object) subtitle.getFilename());
            writer.name("languageCode");
            this.stringAdapter.toJson(writer, (Object) subtitle.getLanguageCode());
            writer.name("displayName");
            this.stringAdapter.toJson(writer, (Object) subtitle.getDisplayName());
            writer.name("url");
            this.stringAdapter.toJson(writer, (Object) subtitle.getUrl());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public PlayResponse.Subtitle fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String filename = null;
        String languageCode = null;
        String displayName = null;
        String url = null;
        while (reader.hasNext()) {
            // The nested ifs peel off index 0, then 1, then 2, then 3. The innermost branch
            // handles url, and an index matching none of them just continues.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                continue;
                            }
                            url = (String) this.stringAdapter.fromJson(reader);
                            if (url == null) {
                                throw Util.unexpectedNull("url", "url", reader);
                            }
                            continue;
                        }
                        displayName = (String) this.stringAdapter.fromJson(reader);
                        if (displayName == null) {
                            throw Util.unexpectedNull("displayName", "displayName", reader);
                        }
                        continue;
                    }
                    languageCode = (String) this.stringAdapter.fromJson(reader);
                    if (languageCode == null) {
                        throw Util.unexpectedNull("languageCode", "languageCode", reader);
                    }
                    continue;
                }
                filename = (String) this.stringAdapter.fromJson(reader);
                if (filename == null) {
                    throw Util.unexpectedNull("filename", "filename", reader);
                }
                continue;
            }
            // Only unknown names (-1) reach here. Skipping both the name and its value keeps the
            // reader on the next property.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // The checks stop at the first failure. For example, {"url":"x"} reports filename as
        // missing even though three fields are absent.
        if (filename == null) {
            throw Util.missingProperty("filename", "filename", reader);
        }
        if (languageCode == null) {
            throw Util.missingProperty("languageCode", "languageCode", reader);
        }
        if (displayName == null) {
            throw Util.missingProperty("displayName", "displayName", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        return new PlayResponse.Subtitle(filename, languageCode, displayName, url);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlayResponse.Subtitle)";
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        toJson(writer, (PlayResponse.Subtitle) value);
    }
}
