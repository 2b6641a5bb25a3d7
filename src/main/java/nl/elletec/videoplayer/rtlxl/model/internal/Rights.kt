package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.JsonClass as i55

/**
 * model defaults to an empty string when no value is supplied.
 */
@i55(generateAdapter = true)
data class Rights(
    val model: String = "",
)
