/*
 * Moshi model of a season reference whose id and type default to empty when absent.
 */
package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Season(
    val id: String = "",
    val type: String = "",
)
