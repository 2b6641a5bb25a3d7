/*
 * Moshi adapter that reads and writes Material as one JSON object. It maps className, classLabel,
 * episodeKey and seasonKey to classname, classlabel, episode_key and season_key. fromJson walks
 * the members once, matching names through the prebuilt options table, and builds the Material
 * only at the end. toJson writes the nine members in the same fixed order. uuid is the only
 * required member; the rest may be absent or null.
 */
package nl.elletec.videoplayer.rtlxl.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.util.Collections;
import java.util.Set;


public final class MaterialJsonAdapter extends JsonAdapter {
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * selectName returns the position in this list, and the case numbers in fromJson rely on it.
     * Reordering names here without renumbering the cases sends values to the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("uuid", "title", "classname", "classlabel", "abstractKey", "abstractName", "duration", "episode_key", "season_key");

    public MaterialJsonAdapter(Moshi moshi) {
        Set<java.lang.annotation.Annotation> emptySet = Collections.emptySet();
        // Both are Moshi String adapters; the third argument only names the field in error
        // messages. A JSON null can come back as null from either, so uuid is checked by hand.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "uuid");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "title");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        // Expects a JSON object; any other token makes beginObject throw.
        jsonReader.beginObject();
        String uuid = null;
        String title = null;
        String className = null;
        String classLabel = null;
        String abstractKey = null;
        String abstractName = null;
        String duration = null;
        String episodeKey = null;
        String seasonKey = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // -1 means an unknown name. skipName and skipValue then drop the whole member,
                // such as an extra "id" key with an object value.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    uuid = (String) this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null for uuid fails here with unexpectedNull. A later
                    // duplicate overwrites an earlier value, so {"title":"a","title":"b"} keeps b.
                    if (uuid != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("uuid", "uuid", jsonReader);
                    }
                case 1:
                    title = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 2:
                    className = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    classLabel = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    abstractKey = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    abstractName = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    duration = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    episodeKey = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    seasonKey = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // A uuid that never appeared stays null and ends in missingProperty. Any other field that
        // was left out stays null in the Material.
        if (uuid != null) {
            return new Material(uuid, title, className, classLabel, abstractKey, abstractName, duration, episodeKey, seasonKey);
        }
        throw Util.missingProperty("uuid", "uuid", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        Material material = (Material) value;
        // A null Material throws instead of writing JSON null.
        if (material != null) {
            jsonWriter.beginObject();
            // The names match the options spellings, so the output reads back through fromJson.
            jsonWriter.name("uuid");
            this.stringAdapter.toJson(jsonWriter, material.uuid);
            jsonWriter.name("title");
            this.nullableStringAdapter.toJson(jsonWriter, material.title);
            jsonWriter.name("classname");
            this.nullableStringAdapter.toJson(jsonWriter, material.className);
            jsonWriter.name("classlabel");
            this.nullableStringAdapter.toJson(jsonWriter, material.classLabel);
            jsonWriter.name("abstractKey");
            this.nullableStringAdapter.toJson(jsonWriter, material.abstractKey);
            jsonWriter.name("abstractName");
            this.nullableStringAdapter.toJson(jsonWriter, material.abstractName);
            jsonWriter.name("duration");
            this.nullableStringAdapter.toJson(jsonWriter, material.duration);
            jsonWriter.name("episode_key");
            this.nullableStringAdapter.toJson(jsonWriter, material.episodeKey);
            jsonWriter.name("season_key");
            this.nullableStringAdapter.toJson(jsonWriter, material.seasonKey);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Material)";
    }
}
