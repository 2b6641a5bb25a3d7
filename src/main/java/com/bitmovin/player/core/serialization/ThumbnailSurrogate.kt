/*
 * Serializable thumbnail record holding a time span, a contextual Uri, text and optional sprite
 * coordinates and size. The secondary constructor routes sprite values through the setters, which
 * turn any negative value into -1. A field holding -1 is left out of the encoded output.
 */
package com.bitmovin.player.core.serialization

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ThumbnailSurrogate")
internal class ThumbnailSurrogate(
    val start: Double,
    val end: Double,
    @Contextual
    val url: Uri,
    val text: String,
) {
    // -1 marks an unset sprite coordinate or size; such values are not encoded
    @SerialName("x")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private var spriteX = -1
    val x: Int
        get() = spriteX

    @SerialName("y")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private var spriteY = -1
    val y: Int
        get() = spriteY

    @SerialName("w")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private var spriteWidth = -1
    val width: Int
        get() = spriteWidth

    @SerialName("h")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private var spriteHeight = -1
    val height: Int
        get() = spriteHeight

    fun setX(x: Int) {
        // For example, setX(-5) stores -1, so x reads -1 and is omitted when encoded, while
        // setX(0) stores 0.
        spriteX = if (x < 0) -1 else x
    }

    fun setY(y: Int) {
        spriteY = if (y < 0) -1 else y
    }

    fun setWidth(width: Int) {
        spriteWidth = if (width < 0) -1 else width
    }

    fun setHeight(height: Int) {
        spriteHeight = if (height < 0) -1 else height
    }

    constructor(
        start: Double,
        end: Double,
        x: Int,
        y: Int,
        w: Int,
        h: Int,
        url: Uri,
        text: String
    ) : this(
        start = start,
        end = end,
        url = url,
        text = text
    ) {
        // The primary constructor leaves all four sprite fields at -1; these calls apply the same
        // clamping to the given values.
        setX(x)
        setY(y)
        setWidth(w)
        setHeight(h)
    }
}
