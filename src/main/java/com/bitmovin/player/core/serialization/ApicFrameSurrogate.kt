/*
 * Holds the six fields of an attached-picture frame in a form kotlinx.serialization can encode,
 * under a fixed serial name that does not depend on this class's package. equals, hashCode and
 * toString are written by hand over all six fields.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializable representation of an APIC (Attached Picture) frame.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ApicFrameSurrogate")
internal class ApicFrameSurrogate(
    val mimeType: String,
    val description: String?,
    val pictureType: Int,
    val pictureData: ByteArray,
    val id: String,
    val type: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApicFrameSurrogate) return false

        if (mimeType != other.mimeType) return false
        if (description != other.description) return false
        if (pictureType != other.pictureType) return false
        if (pictureData != other.pictureData) return false
        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mimeType.hashCode()
        // A null description adds 0, so for a mimeType hash h this step yields 31*h.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + pictureType
        // contentHashCode hashes the bytes themselves, so two arrays with equal contents give the
        // same value. toString likewise uses contentToString to print the bytes rather than an
        // array reference.
        result = 31 * result + pictureData.contentHashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApicFrameSurrogate(mimeType=$mimeType, description=$description, pictureType=$pictureType, " +
            "pictureData=${pictureData.contentToString()}, id=$id, type=$type)"
    }
}
