/*
 * Holds OfflineContentCallbacks as bytes marshalled by ParcelUtil, so they can travel inside
 * serializable data such as the surrogate.
 */
package com.bitmovin.player.core.persistence

import com.bitmovin.player.util.ParcelUtil
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
internal value class ParceledOfflineContentCallbacks(
    val data: ByteArray,
) {

    constructor(offlineContentCallbacks: OfflineContentCallbacks) : this(
        ParcelUtil.marshall(offlineContentCallbacks),
    )

    /**
     * Written out because an array's default toString shows only its identity, while
     * contentToString prints each byte.
     */
    override fun toString(): String = buildString {
        append("ParceledOfflineContentCallbacks(")
        append("data=${data.contentToString()}")
        append(")")
    }
}
