/*
 * Holds the values for one castable video item. Defaults mark a field as unset: broadcaster -1 and
 * an empty customParams map. The image size defaults to 160 by 90.
 */
package com.valraro.tfkplayer.cast.pojo

data class ChromecastMetaData (
        val videoUrl: String,
        val autoPlay: Boolean = false,
        val preloadTime: Double = 0.0,

        val programTitle: String = "",
        val episodeTitle: String = "",

        val contentId: String = "0",

        val contentIdDeelnemer: String = "",
        val broadcaster: Int = -1,

        val imageUrl: String = "",
        val imageWidth: Int = 160,

        val imageHeight: Int = 90,

        val customParams: Map<String, Any> = HashMap()
)
