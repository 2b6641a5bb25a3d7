/*
 * Holds three optional source settings for kotlinx.serialization, using null for a field that was
 * never given. Every field defaults to null and is mutable, so an instance can start empty and be
 * filled one field at a time. The timeline reference point is encoded through
 * TimelineReferencePointSerializer.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Container for SourceOptions fields with nullable types
 * to distinguish between "not set" (null) and "set to default value".
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceOptionsContainer")
internal class SourceOptionsContainer(
    var persistentPoster: Boolean? = null,
    var startOffset: Double? = null,
    @Serializable(with = TimelineReferencePointSerializer::class)
    var startOffsetTimelineReference: TimelineReferencePoint? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceOptionsContainer) return false

        if (persistentPoster != other.persistentPoster) return false
        if (startOffset != other.startOffset) return false
        if (startOffsetTimelineReference != other.startOffsetTimelineReference) return false

        return true
    }

    /**
     * Every null field adds 0, so an all-null container hashes to 0. Because the fields are var,
     * changing one after the object is stored in a hash-based set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = persistentPoster?.hashCode() ?: 0
        result = 31 * result + (startOffset?.hashCode() ?: 0)
        result = 31 * result + (startOffsetTimelineReference?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SourceOptionsContainer(persistentPoster=$persistentPoster, startOffset=$startOffset, " +
            "startOffsetTimelineReference=$startOffsetTimelineReference)"
    }
}
