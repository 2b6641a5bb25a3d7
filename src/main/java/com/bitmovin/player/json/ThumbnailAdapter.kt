/*
 * Converts Thumbnail objects to and from flat Gson JSON objects. Serialize and deserialize use the
 * same keys: start, end, url, text, x, y, w and h. Width and height use the short keys w and h,
 * and the integer fields go through the getIntProperty and addIntProperty helpers. The URI is
 * stored as its string form and rebuilt with Uri.parse.
 */
package com.bitmovin.player.json

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class ThumbnailAdapter : JsonSerializer<Thumbnail>, JsonDeserializer<Thumbnail> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Thumbnail {
        // The input must be a JSON object; if the start, end, url or text key is missing, get
        // returns null and reading it throws.
        val json = json.asJsonObject
        return Thumbnail(json.get("start").asDouble,
            json.get("end").asDouble,
            getIntProperty(json, "x"),
            getIntProperty(json, "y"),
            getIntProperty(json, "w"),
            getIntProperty(json, "h"),
            Uri.parse(json.get("url").asString),
            json.get("text").asString)
    }

    override fun serialize(
        src: Thumbnail,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonObject {
        val json = JsonObject()
        json.addProperty("start", src.start)
        json.addProperty("end", src.end)
        json.addProperty("url", src.uri.toString())
        json.addProperty("text", src.text)
        addIntProperty(json, "x", src.x)
        addIntProperty(json, "y", src.y)
        addIntProperty(json, "w", src.width)
        addIntProperty(json, "h", src.height)
        return json
    }

}
