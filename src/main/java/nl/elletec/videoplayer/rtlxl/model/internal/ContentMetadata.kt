/*
 * Moshi model of a video's metadata in which every field has a default, so missing keys still
 * decode, plus two derived values.
 */
package nl.elletec.videoplayer.rtlxl.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A video's metadata. The duration is in seconds; live content has the type "live".
 */
@JsonClass(generateAdapter = true)
data class ContentMetadata(
    val id: String = "",
    val title: String = "",
    val duration: Int = 0,
    val type: String = "",
    val series: Series? = null,
    val season: Season? = null,
    val rights: Rights = Rights(),
    val rating: Nicam? = null,
) {
    val isLive: Boolean
        /**
         * Renamed on the JVM so that this getter and the isLive() function below don't both
         * compile to isLive().
         */
        @JvmName("isLiveContent") get() = type.equals("live", ignoreCase = true)

    fun isLive() = isLive

    /**
     * The Long factor keeps the product from overflowing Int: 5400 s gives 5400000 ms.
     */
    val durationMs: Long
        get() = duration * 1000L
}

@JsonClass(generateAdapter = true)
data class Nicam(
    @Json(name = "nicam") val contentRating: ContentRating = ContentRating(),
)

@JsonClass(generateAdapter = true)
data class ContentRating(
    override val ageRecommendation: String = "",
    override val reasons: List<String> = emptyList(),
) : nl.elletec.videoplayer.content.ContentRatingViewerAdvisor
