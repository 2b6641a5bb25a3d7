/*
 * Serializable holder for a byte array with an id and a type. Equality, hashing and the text form
 * all use the array's contents instead of its identity.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Arrays

@Serializable
@SerialName("com.bitmovin.player.json.serializers.BinaryFrameSurrogate")
internal class BinaryFrameSurrogate(
    val data: ByteArray,
    val id: String,
    val type: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BinaryFrameSurrogate) return false

        // Arrays compare by reference under ==, so contentEquals is needed for two decoded frames
        // with equal bytes to count as equal.
        if (!data.contentEquals(other.data)) return false
        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String =
        "BinaryFrameSurrogate(data=${Arrays.toString(data)}, id=$id, type=$type)"
}
