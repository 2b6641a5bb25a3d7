/*
 * Supplies analytics consumers with a media name for titled content and a string map of metadata.
 */
package nl.elletec.videoplayer.analytics

import nl.elletec.videoplayer.content.ContentWithTitle
import nl.elletec.videoplayer.content.VideoContent

interface MetadataProvider {
    fun getMediaName(videoContent: ContentWithTitle): String
    fun getMediaMetadata(videoContent: VideoContent): Map<String, String>
}
