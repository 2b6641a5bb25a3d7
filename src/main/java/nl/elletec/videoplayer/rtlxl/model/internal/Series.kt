/*
 * Moshi-parsed series record whose fields default to empty strings.
 */
package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Series(
    val id: String = "",
    val title: String = "",
    val slug: String = ""
)
