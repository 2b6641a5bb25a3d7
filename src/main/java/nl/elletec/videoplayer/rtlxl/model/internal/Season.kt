package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonClass as i55

/**
 * Both fields default to empty strings when no value is supplied.
 */
@i55(generateAdapter = true)
data class Season(
    val id: String = "",
    val type: String = "",
)
