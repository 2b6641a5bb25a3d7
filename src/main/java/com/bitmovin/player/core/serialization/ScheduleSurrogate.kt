/*
 * Wraps a list of untyped schedule items; its own custom serializer encodes it.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.Serializable

@Serializable(with = ScheduleSurrogateSerializer::class)
internal data class ScheduleSurrogate(
    val schedule: List<Any>,
)
