package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable surrogate for a comment frame.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.CommentFrameSurrogate")
internal data class CommentFrameSurrogate(val language: String, val description: String, val text: String, val id: String, val type: String)
