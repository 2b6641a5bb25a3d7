/*
 * Converts Subtitle objects, one at a time or as a list, into TFKSubtitle, passing uri,
 * languageCode and displayTitle in that order.
 */
@file:JvmName("ContentWithSubtitlesKt")

package nl.elletec.videoplayer.content

import com.valraro.tfkplayer.common.TFKSubtitle

fun Subtitle.toTFKSubtitle() = TFKSubtitle(
    uri,
    languageCode,
    displayTitle
)

fun List<Subtitle>.toTFKSubtitles() = this.map { it.toTFKSubtitle() }
