/*
 * Serializable form of a cue event: start and end times, plain text, HTML, an optional image and
 * its VTT properties.
 */
package com.bitmovin.player.core.serialization

import android.graphics.Bitmap
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.bitmovin.player.json.serializers.CueEventSurrogate")
internal data class CueEventSurrogate(
    val start: Double,
    val end: Double,
    val text: String? = null,
    @Transient
    val styledText: CharSequence? = null,
    val html: String? = null,
    @Contextual
    val image: Bitmap? = null,
    @Contextual
    val vtt: VttProperties
)
