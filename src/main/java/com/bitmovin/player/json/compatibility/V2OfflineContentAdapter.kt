/*
 * Maps the short keys of a stored record to the parts of an offline content item: c to the content
 * id, b to the root folder and a to the source config. It hands the source config to the injected
 * deserializer, then builds the result with OfflineContent.create.
 */
package com.bitmovin.player.json.compatibility

import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.offline.OfflineContent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Offline content deserializer that is compatible with the legacy Android v2 implementation
 */
class V2OfflineContentAdapter(
    private val sourceConfigDeserializer: JsonDeserializer<SourceConfig>
) : JsonDeserializer<OfflineContent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OfflineContent {
        val jsonObject = json.asJsonObject

        val id = jsonObject.getOrThrow("c").asString
        val rootFolder = jsonObject.getOrThrow("b").asString
        // The caller's context is passed through unchanged and may be null here.
        val sourceJson = sourceConfigDeserializer.deserialize(
            jsonObject.getOrThrow("a"),
            SourceConfig::class.java,
            context
        )

        return OfflineContent.create(id, rootFolder, sourceJson)
    }
}
