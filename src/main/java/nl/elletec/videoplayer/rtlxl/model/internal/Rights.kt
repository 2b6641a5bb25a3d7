/*
 * Moshi model of rights whose model string defaults to empty when absent.
 */
package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rights(
    val model: String = "",
)
